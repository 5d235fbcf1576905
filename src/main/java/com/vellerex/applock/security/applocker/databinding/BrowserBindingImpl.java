/*
 * Turns the inflated browser layout into typed view fields and wires its five click targets. The
 * public constructor lets mapBindings fill 13 slots. The private one hands them to BrowserBinding,
 * clears the binding tags and marks everything dirty. The first executeBindings pass then attaches
 * one ClickCallback per target. Each click goes through _internalCallbackOnClick to whichever
 * presenter is current at that moment.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.browser.BrowserPresenter;

/**
 * Binds fragment_browser: the back, forward, refresh and home buttons and the bookmarks control
 * (slots 1 to 5, found by tag) call the BrowserPresenter set at the time of the click.
 */
public class BrowserBindingImpl extends BrowserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12. These views carry no binding tag, so mapBindings finds them
     * by id instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addressBar, 6);
        sViewsWithIds.put(R.id.tabsContainer, 7);
        sViewsWithIds.put(R.id.historyContainer, 8);
        sViewsWithIds.put(R.id.menuContainer, 9);
        sViewsWithIds.put(R.id.toolbarContainer, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.webView, 12);
    }

    /**
     * Slot 0, the root LinearLayout.
     */
    private final LinearLayout mboundView0;

    /**
     * One listener per slot, built once with the binding and attached again unchanged on any later
     * full pass.
     */
    private final View.OnClickListener mCallback1 = new ClickCallback(1);
    private final View.OnClickListener mCallback2 = new ClickCallback(2);
    private final View.OnClickListener mCallback3 = new ClickCallback(3);
    private final View.OnClickListener mCallback4 = new ClickCallback(4);
    private final View.OnClickListener mCallback5 = new ClickCallback(5);

    /**
     * Bit 1 marks a new presenter and bit 2 a full rebind. It starts with all bits set, and the
     * constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public BrowserBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 slots: 0 is the root, 1 to 5 are found by binding tag and 6 to 12 by id from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private BrowserBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot, or inflation throws ClassCastException.
        // For example, slot 6 must be the EditText and slot 12 the WebView.
        super(bindingComponent, view, 0, (EditText) bindings[6],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[11], (WebView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings, and clearing them leaves getTag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.refreshButton.setTag(null);
        this.homeButton.setTag(null);
        this.bookmarksContainer.setTag(null);
        // Links this binding to its root view, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(view);
        // Schedules the first pass, and that pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Only bit 2 makes executeBindings do work, so dropping a
            // pending bit 1 changes nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setBrowserPresenter(BrowserPresenter browserPresenter) {
        this.mBrowserPresenter = browserPresenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells this binding's observers that variable id 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // With only bit 1 set, the coming pass just clears the flags. Clicks still reach the new
        // presenter, because the listener reads the field at click time.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the presenter. Any other id returns false, which tells the caller the variable
        // is not in this layout. A value of the wrong type throws ClassCastException.
        if (variableId == 1) {
            setBrowserPresenter((BrowserPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use. A change made
            // during this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the presenter at click time, so they are set once, not per presenter.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.forwardButton.setOnClickListener(mCallback2);
            this.refreshButton.setOnClickListener(mCallback3);
            this.homeButton.setOnClickListener(mCallback4);
            this.bookmarksContainer.setOnClickListener(mCallback5);
        }
    }

    /** Called by the listener of slot sourceId; does nothing while no presenter is set. */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the value checked for null is the same one that gets called.
        BrowserPresenter browserPresenter = mBrowserPresenter;
        if (browserPresenter == null) {
            return;
        }
        // Example: the forward button's listener holds 2, so its click calls onForwardClick. Ids
        // outside 1 to 5 match no case and do nothing.
        switch (sourceId) {
            case 1:
                browserPresenter.onBackClick();
                break;
            case 2:
                browserPresenter.onForwardClick();
                break;
            case 3:
                browserPresenter.onRefreshClick();
                break;
            case 4:
                browserPresenter.onHomeClick();
                break;
            case 5:
                browserPresenter.onBookmarkClick();
                break;
        }
    }

    /**
     * Carries only a slot number and forwards it to the outer binding, so all five listeners share
     * one dispatch method.
     */
    private final class ClickCallback implements View.OnClickListener {
        private final int sourceId;

        ClickCallback(int sourceId) {
            this.sourceId = sourceId;
        }

        @Override
        public void onClick(View view) {
            _internalCallbackOnClick(sourceId, view);
        }
    }
}
