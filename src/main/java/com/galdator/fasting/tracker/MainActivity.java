package com.galdator.fasting.tracker;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityMainBinding;
import com.galdator.fasting.tracker.fragment.FastingFragment;
import com.galdator.fasting.tracker.fragment.ForumFragment;
import com.galdator.fasting.tracker.fragment.MineFragment;
import com.galdator.fasting.tracker.utility.adBackScreenListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen: a drawer and a bottom navigation whose three tabs are fragments that all stay
 * added to mainframe and are shown or hidden, so each gets onHiddenChanged when its tab changes.
 */
public class MainActivity extends BaseActivity {

    /**
     * A native ad shared by the screens that show one; null while none is loaded.
     */
    public static NativeAd nativeAd;
    /**
     * Set by screens after an action worth a rating prompt.
     */
    public static boolean showRateUs = false;

    private ActivityMainBinding binding;
    private FastingFragment fastingFragment;
    private ForumFragment forumFragment;
    public MineFragment mineFragment;

    /**
     * Runs the screen's own back action. No interstitial ad can be loaded here, so none is shown
     * first.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        listener.BackScreen();
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Back closes an open drawer; otherwise it does what it would without this callback.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                    binding.drawer.closeDrawer(GravityCompat.START);
                } else {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(false, getString(R.string.screen_fasting));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer,
                binding.actionBar.toolbar, R.string.openDrawer, R.string.closeDrawer);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    public void init() {
        fastingFragment = new FastingFragment();
        forumFragment = new ForumFragment();
        mineFragment = new MineFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mainframe, fastingFragment)
                .add(R.id.mainframe, forumFragment).hide(forumFragment)
                .setMaxLifecycle(forumFragment, Lifecycle.State.STARTED)
                .add(R.id.mainframe, mineFragment).hide(mineFragment)
                .setMaxLifecycle(mineFragment, Lifecycle.State.STARTED)
                .commit();

        binding.tab.bottomNavigationViewLinear.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.fasting) {
                setToolbarData(false, getString(R.string.screen_fasting));
                showFragments(fastingFragment);
            } else if (id == R.id.community) {
                setToolbarData(false, getString(R.string.screen_community));
                showFragments(forumFragment);
            } else if (id == R.id.mine) {
                setToolbarData(false, getString(R.string.screen_mine));
                showFragments(mineFragment);
            }
            return true;
        });
    }

    /**
     * Shows one tab's fragment and hides the others. The bottom navigation is checked to match, as
     * screens also switch tabs through this.
     */
    public void showFragments(Fragment fragment) {
        List<Fragment> tabs = Arrays.asList(fastingFragment, forumFragment, mineFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            // A hidden tab stays started, not resumed, so menus tied to RESUMED show on their tab only.
            if (tab == fragment) {
                transaction.show(tab).setMaxLifecycle(tab, Lifecycle.State.RESUMED);
            } else {
                transaction.hide(tab).setMaxLifecycle(tab, Lifecycle.State.STARTED);
            }
        }
        transaction.commit();
        // The menu lists the tabs in the same order: fasting, community, mine.
        binding.tab.bottomNavigationViewLinear.getMenu().getItem(tabs.indexOf(fragment)).setChecked(true);
    }

    @Override
    public void onClick(View v) {
    }
}
