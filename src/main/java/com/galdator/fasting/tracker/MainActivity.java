package com.galdator.fasting.tracker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityMainBinding;
import com.galdator.fasting.tracker.fragment.FastingFragment;
import com.galdator.fasting.tracker.fragment.ForumFragment;
import com.galdator.fasting.tracker.fragment.MineFragment;
import com.galdator.fasting.tracker.utility.AllDialog;
import com.galdator.fasting.tracker.utility.AppPrefrences;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.adBackScreenListener;
import com.galdator.fasting.tracker.view_activity.Guide;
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
        // After a recreation the fragment manager has restored the tabs; they are added on a fresh start only,
        // and a restored tab that is shown gives the title back.
        fastingFragment = (FastingFragment) getSupportFragmentManager().findFragmentByTag("fasting");
        forumFragment = (ForumFragment) getSupportFragmentManager().findFragmentByTag("forum");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        if (fastingFragment == null) {
            fastingFragment = new FastingFragment();
            forumFragment = new ForumFragment();
            mineFragment = new MineFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mainframe, fastingFragment, "fasting")
                    .add(R.id.mainframe, forumFragment, "forum").hide(forumFragment)
                    .setMaxLifecycle(forumFragment, Lifecycle.State.STARTED)
                    .add(R.id.mainframe, mineFragment, "mine").hide(mineFragment)
                    .setMaxLifecycle(mineFragment, Lifecycle.State.STARTED)
                    .commit();
        } else if (!forumFragment.isHidden()) {
            setToolbarData(false, getString(R.string.screen_community));
        } else if (!mineFragment.isHidden()) {
            setToolbarData(false, getString(R.string.screen_mine));
        }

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

        binding.navView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_perdonal) {
                activityLauncher.launch(new Intent(this, PersonalActivity.class), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        mineFragment.refreshData();
                    }
                });
            } else if (id == R.id.nav_learn) {
                startActivity(new Intent(this, Guide.class));
            } else if (id == R.id.nav_proversion) {
                startActivity(new Intent(this, ProVersionPurchaseActivity.class));
            } else if (id == R.id.nav_privacy_policy) {
                Constants.openUrl(this, Constants.PRIVACY_POLICY_URL);
            } else if (id == R.id.nav_tearm_of_service) {
                Constants.openUrl(this, Constants.TERMS_OF_SERVICE_URL);
            } else if (id == R.id.nav_rate_us) {
                Constants.openUrl(this, Constants.APP_PLAY_STORE_URL);
            } else if (id == R.id.nav_share) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, Constants.APP_PLAY_STORE_URL);
                startActivity(Intent.createChooser(share, getString(R.string.app_name)));
            }
            binding.drawer.closeDrawer(GravityCompat.START);
            return false;
        });
    }

    /**
     * After an action that set showRateUs, asks once for a rating, unless the user has rated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (showRateUs && !AppPrefrences.IsRateUs(this) && !AppPrefrences.isShownRateUs(this)) {
            AppPrefrences.setShownRateUs(this, true);
            AllDialog.showTwoButtonDialog(this, getString(R.string.app_name), Constants.RATTING_BAR_TITLE, true, true,
                    getString(R.string.menu_rate), getString(R.string.cancel), new TwoButtonDialogListener() {
                        @Override
                        public void onOk() {
                            AppPrefrences.setRateUs(MainActivity.this, true);
                            Constants.openUrl(MainActivity.this, Constants.APP_PLAY_STORE_URL);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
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
