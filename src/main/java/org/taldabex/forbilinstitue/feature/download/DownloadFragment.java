/*
 * Hosts the downloads screen: a pull-to-refresh list fed by DownloadPresenter, a search box whose
 * text goes to the presenter on every change, and per-row actions for downloading or sharing a
 * file. Once the view is created, it builds the adapter, attaches itself to the presenter and
 * starts a load. The presenter answers through the DownloadView methods, which hand full results
 * to setItems and filtered ones to updateItems. A download goes through Android's DownloadManager
 * into the public Downloads folder. On Android M and later it first needs write-storage
 * permission, and the row position is kept in pendingPosition across the permission request.
 */
package org.taldabex.forbilinstitue.feature.download;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.model.response.resource.ResourceItem;

public class DownloadFragment extends BaseFragment implements SearchView.OnQueryTextListener, DownloadView {

    /**
     * Filled by DownloadFragmentMembersInjector during the injection in onAttach, so it is set
     * before onViewCreated uses it.
     */
    DownloadPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private DownloadAdapter adapter;
    private DownloadManager downloadManager;

    /**
     * Row of the last download request, read back when the permission result arrives.
     */
    private int pendingPosition;

    /**
     * When permission is already held, the download starts at once. Otherwise
     * checkStoragePermission asks for it and onRequestPermissionsResult starts the download later.
     * Sharing sends the item's file URL as plain text.
     */
    private DownloadAdapter.OnRowActionListener actionListener = (action, position) -> {
        if (action == R.id.action_download) {
            pendingPosition = position;
            if (checkStoragePermission())
                enqueueDownload(adapter.getItem(position));
        } else if (action == R.id.action_share) {
            shareLink(adapter.getItem(position).getFileUrl());
        }
    };

    public DownloadFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        // Binding assigns recyclerView and swipeRefresh through DownloadFragment_ViewBinding, and
        // the returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        app.log.Logger.log("result: RequestPermission called");
        // Only the first result is checked, matching the single permission that is requested. The
        // request code is not compared.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            app.log.Logger.log("result: Granted");
            enqueueDownload(adapter.getItem(pendingPosition));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set for every later lifecycle
        // step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_article, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        setupRecyclerView();
        setupSwipeRefresh();
        // attachView must come before loadDownloads, because the presenter reaches this fragment
        // through getView. Posting the load defers it until the current view setup has finished.
        presenter.attachView(this);
        swipeRefresh.post(() -> presenter.loadDownloads());
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public boolean isProgressShowing() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showDownloads(List<ResourceItem> resources) {
        adapter.setItems(resources);
    }

    @Override
    public void showFilteredDownloads(List<ResourceItem> resources) {
        // Filtered results are merged in place, and the list is scrolled to the top so the first
        // match is visible.
        adapter.updateItems(resources);
        recyclerView.scrollToPosition(0);
    }

    public void enqueueDownload(ResourceItem item) {
        // The extension is the last dot-separated part of the file name, e.g. "report.pdf" gives
        // "pdf". Spaces in the title become underscores for the saved name, so "Annual Report" is
        // saved as "Annual_Report.pdf".
        String[] fileNameParts = item.getFileName().split("\\.");
        // A name with no dot splits into one part, so the whole name becomes the extension:
        // "readme" gives "readme".
        String extension = fileNameParts[fileNameParts.length - 1];
        String title = item.getTitle().replace(" ", "_");
        Uri uri = Uri.parse(item.getFileUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Both Wi-Fi and mobile data are allowed, but not while roaming. The notification stays
        // visible after the download completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle("Taldabex Downloading " + item.getTitle());
        request.setDescription("Downloading " + title + "." + extension);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved name is the underscored title plus the extension, inside the shared Downloads
        // directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + "." + extension);
        downloadManager.enqueue(request);
    }

    /**
     * Called from onDestroyView only while the refresh spinner is showing.
     */
    public void resetSwipeRefresh() {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.destroyDrawingCache();
        swipeRefresh.clearAnimation();
    }

    public void setupRecyclerView() {
        adapter = new DownloadAdapter(context, actionListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setupSwipeRefresh() {
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.CYAN);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDownloads();
            }
        });
    }

    public boolean checkStoragePermission() {
        // Below Android M, permissions are granted at install time, so true is returned. On M and
        // later, a missing grant sends a request with code 1 and returns false, and the answer
        // arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public void shareLink(String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(intent, "Share link using"));
    }

    @Override
    public void onDestroyView() {
        if (isProgressShowing()) {
            resetSwipeRefresh();
        }
        // The presenter is detached before super.onDestroyView, so it stops addressing this
        // fragment as the views go away.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // runs on each text change below.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning true marks the text change as handled.
        presenter.filterDownloads(query);
        return true;
    }
}
