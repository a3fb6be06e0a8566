/*
 * Shows a paged list of community posts that match a query typed into the toolbar search view, and
 * opens a post's comment screen when one is tapped. Submitting a non-empty query resets pageno to
 * 0 and fetches with isFilter true, so the results replace the list. Scrolling near the end
 * increments pageno and appends the next page. The userScrolled flag is shared by the scroll
 * listener and the callbacks: a full page or a failure turns it on, and the listener turns it off
 * before each request. Each callback keeps the page number it asked for and ignores the reply if
 * pageno has moved since.
 */
package com.galdator.fasting.tracker.community;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.ClickListenerEvent.OnPostClickListner;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.adapter.PostFeedAdapter;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivitySearchBinding;
import com.galdator.fasting.tracker.model.GetAll;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.getFeed.GetFeedData;
import com.galdator.fasting.tracker.utility.AdConstants;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.AppConstant;
import com.galdator.fasting.tracker.utility.Constants;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements OnPostClickListner {

    Context context;
    PostFeedAdapter postFeedAdapter;
    SearchView searchView;
    ActivitySearchBinding binding;
    /**
     * Passed to the adapter in init; responses add to or clear this list in place, then call
     * notifyDataSetChanged.
     */
    ArrayList<PostFeed> postFeedList = new ArrayList<>();
    /**
     * Gate for scroll paging: true only after a full page arrived or a request failed, and false
     * before any query, while a page is in flight and after a short or empty reply.
     */
    private boolean userScrolled = false;
    /**
     * Zero-based page sent with each request: a new search sets it to 0, the scroll listener
     * increments it, and a failed page above 0 steps it back by one.
     */
    int pageno = 0;
    /**
     * Query sent with every page; set only from a trimmed, non-blank submission and cleared when
     * the search icon is clicked.
     */
    String searchText = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(SearchActivity.this, R.layout.activity_search);
        AdConstants.loadBanner(SearchActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData("");
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void init() {
        context = SearchActivity.this;
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        postFeedAdapter = new PostFeedAdapter(context, postFeedList, this);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(postFeedAdapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                // Worked example: with 20 items and the last visible position at 16, 20 > 20 is
                // false, so the next page loads; at position 15, 20 > 19 holds and nothing
                // happens.
                if (userScrolled) {
                    // load the next page when within 4 items of the end
                    if (!(totalItemCount > (pastVisibleItems + 4))) {
                        // Cleared before the request so further scroll events while it is in
                        // flight do not ask for the same page again; the callbacks decide whether
                        // to turn it back on.
                        userScrolled = false;
                        pageno++;
                        getPostfeedData(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void OnPostClick(PostFeed postFeed) {
        // The tapped post travels as an extra under the POST_FEED key; this screen does not read
        // any result back.
        startActivity(new Intent(context, PostCommnets.class).putExtra("POST_FEED", postFeed));
    }

    @Override
    public void OnDeleteClick(PostFeed postFeed) {

    }

    /**
     * get Post Feed data
     */
    private void getPostfeedData(final boolean isFilter) {
        // Every branch below hides the bar again (offline, response, failure), except a stale
        // reply dropped by the page check.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (AppConstant.isNetworkAvailable(context)) {
            ApiService service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
            UserModel baseLoginModel = PreferenceUtil.getUserProfile();
            GetAll getAll = new GetAll();
            // An empty email is sent when no profile is stored.
            getAll.setGetAllSearch(pageno, (baseLoginModel != null ? baseLoginModel.getEmail() : ""), searchText);
            Call<GetFeedData> call = service.getPostFeedData(getAll);
            // Snapshot of the page this request is for, compared with pageno in both callbacks.
            final int page = pageno;
            call.enqueue(new Callback<GetFeedData>() {
                @Override
                public void onResponse(@NonNull Call<GetFeedData> call, @NonNull Response<GetFeedData> response) {
                    // A new search since this page was asked for has started again from page 0.
                    if (page != pageno) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        ArrayList<PostFeed> list = new ArrayList<>(response.body().getData());
                        // a new search replaces the previous results
                        if (isFilter)
                            postFeedList.clear();
                        postFeedList.addAll(list);
                        // A reply of at least PAGE_COUNT items may have more behind it, so paging
                        // is re-enabled; a shorter page ends paging for this query.
                        if (list.size() >= Constants.PAGE_COUNT)
                            userScrolled = true;
                        else
                            userScrolled = false;
                        postFeedAdapter.notifyDataSetChanged();
                    } else {
                        userScrolled = false;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<GetFeedData> call, Throwable t) {
                    if (page != pageno) {
                        return;
                    }
                    // A failed request leaves paging on, so the next scroll near the end asks for
                    // the same page again.
                    userScrolled = true;
                    if (pageno > 0) {
                        pageno--;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: no request is made; the user gets a toast and the bar is hidden.
            AppConstant.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Attaches the search listeners each time the options menu is built.
        searchView(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is routed through the back dispatcher, so it acts like the
            // system back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void searchView(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Not iconified means the text field is expanded at once, ready for typing.
            searchView.setIconified(false);
        }
        // Finds the SearchView's inner text field by id so the typed text and hint can be
        // recoloured.
        EditText searchEditText = searchView.findViewById(androidx.biometric.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.font_color1));
        searchEditText.setHintTextColor(getResources().getColor(R.color.font_color1));
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false leaves closing to the SearchView's default behaviour.
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle Search Click View
                searchText = "";

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Blank or whitespace-only submissions are ignored and the current results stay.
                if (!s.trim().isEmpty()) {
                    searchText = s.trim();
                    // Reset before the fetch: paging is off until the first page arrives, and
                    // replies for older pages now fail the page check.
                    userScrolled = false;
                    pageno = 0;
                    getPostfeedData(true);
                }
                // Returning false also lets the SearchView run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning true marks text changes as handled; typing alone sends no request.
                return true;
            }

        });
    }
}
