/*
 * Abstract binding base for a browser layout that exposes twelve view references as final public
 * fields and holds a BrowserPresenter variable. The constructor receives every view from a
 * subclass and stores each one once. Setting the presenter is left abstract, so how it reaches the
 * views depends on the implementation.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.ui.browser.BrowserPresenter;

public abstract class BrowserBinding extends ViewDataBinding {

    public final EditText addressBar;

    public final AppCompatImageView backButton;
    public final AppCompatImageView forwardButton;
    public final AppCompatImageView refreshButton;
    public final AppCompatImageView homeButton;

    public final LinearLayout tabsContainer;
    public final LinearLayout bookmarksContainer;
    public final LinearLayout historyContainer;
    public final LinearLayout menuContainer;
    public final LinearLayout toolbarContainer;

    public final AppCompatTextView titleText;

    public final WebView webView;

    /**
     * Starts as null; only code in subclasses or in this package can assign it.
     */
    protected BrowserPresenter mBrowserPresenter;

    /**
     * The four image views are matched by position: the first becomes backButton, then forward,
     * refresh and home. Passing them in another order still compiles but wires the wrong buttons.
     */
    protected BrowserBinding(Object obj,
                             View view,
                             int i,
                             EditText editText,

                             AppCompatImageView appCompatImageView1,
                             AppCompatImageView appCompatImageView2,
                             AppCompatImageView appCompatImageView3,
                             AppCompatImageView appCompatImageView4,

                             LinearLayout tabsContainer,
                             LinearLayout bookmarksContainer,
                             LinearLayout historyContainer,
                             LinearLayout menuContainer,
                             LinearLayout toolbarContainer,

                             AppCompatTextView titleText,

                             WebView webView) {
        super(obj, view, i);

        this.addressBar = editText;

        this.backButton = appCompatImageView1;
        this.forwardButton = appCompatImageView2;
        this.refreshButton = appCompatImageView3;
        this.homeButton = appCompatImageView4;

        // The five LinearLayout parameters share one type, so their order alone decides which
        // container each field refers to.
        this.tabsContainer = tabsContainer;
        this.bookmarksContainer = bookmarksContainer;
        this.historyContainer = historyContainer;
        this.menuContainer = menuContainer;
        this.toolbarContainer = toolbarContainer;

        this.titleText = titleText;

        this.webView = webView;
    }

    public abstract void setBrowserPresenter(BrowserPresenter browserPresenter);
}
