/*
 * Drives the in-app browser inside MainActivity under Robolectric. The first test types addresses,
 * works the back, forward, refresh and home buttons against ShadowWebView, and closes the browser
 * with the back key. The second serves a page from a local HttpServer and checks what a bookmark
 * stores in the app's SQLite file. A page that answers stores its metadata, a 404 stores empty
 * fields, and the home page stores nothing. Idling the looper and TestUtil.waitFor bridge the main
 * thread and the background work.
 */
package com.vellerex.applock.security.applocker.ui.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;


import com.sun.net.httpserver.HttpServer;
import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class BrowserFragmentTest {

    /**
     * og:title is expected to win over the plain title. The og:image path resolves from the host
     * root and the icon path from the page's folder, giving base/img.png and base/news/icon.png.
     */
    private static final String PAGE = "<html><head><title>Plain</title>"
            + "<meta property=\"og:title\" content=\"News\">"
            + "<meta name=\"description\" content=\"Daily news\">"
            + "<meta property=\"og:image\" content=\"/img.png\">"
            + "<meta property=\"og:site_name\" content=\"Herald\">"
            + "<link rel=\"icon\" href=\"icon.png\"></head><body></body></html>";

    /**
     * Set by open and read by the other helpers; each test opens a new activity.
     */
    private MainActivity activity;

    /** Main action 2, as the app shows the browser. */
    private BrowserFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start-up before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.actionTwo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The browser takes over the activity content, so it is found by the content container id.
        return (BrowserFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void typeAndEnter(String text) {
        EditText bar = activity.findViewById(R.id.addressBar);
        bar.setText(text);
        // An Enter down and up, as a keyboard sends them, submit the address.
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressBarAndButtonsDriveTheWebView() {
        open();
        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);

        typeAndEnter("example.org");
        assertEquals("http://example.org", shadow.getLastLoadedUrl());
        // The shadow keeps no history of its own: record each page as a WebView would.
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        typeAndEnter("https://example.com/a");
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        TestUtil.tapWord(activity.findViewById(R.id.backButton));
        // web.getUrl follows the shadow's position in the history it was given.
        assertEquals("http://example.org", web.getUrl());
        TestUtil.tapWord(activity.findViewById(R.id.forwardButton));
        assertEquals("https://example.com/a", web.getUrl());
        TestUtil.tapWord(activity.findViewById(R.id.refreshButton));
        // One reload, from the refresh tap.
        assertEquals(1, shadow.getReloadInvocations());
        TestUtil.tapWord(activity.findViewById(R.id.homeButton));
        assertEquals(BrowserPresenter.HOME_URL, shadow.getLastLoadedUrl());

        // The back key closes the browser fragment but not the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.webView));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bookmarkSavesPageMetadataOrJustTheUrl() throws Exception {
        // Held open until the browser is closed, so the page request is still pending when the
        // fragment goes away.
        CompletableFuture<Void> closed = new CompletableFuture<>();
        // Port 0 takes any free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/news/page", exchange -> {
            // Blocks the server thread until the test completes closed.
            closed.join();
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            open();
            typeAndEnter(base + "/news/page");
            // Bookmarks the page while its response is still held back.
            activity.findViewById(R.id.bookmarksContainer).performClick();
            // Closing the browser before the page answers still saves the bookmark.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Lets the held response go out now that the browser is closed.
            closed.complete(null);
            // The expected values are in the column order bookmark() reads: title, description,
            // image, site name, icon.
            assertArrayEquals(new String[]{"News", "Daily news", base + "/img.png", "Herald",
                    base + "/news/icon.png"}, waitForBookmark(base + "/news/page"));

            // The home page is not bookmarked; a page that is not served (404) is, with its URL alone.
            activity.findViewById(R.id.actionTwo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.homeButton).performClick();
            // Bookmarking the home page is expected to store nothing, as checked below.
            activity.findViewById(R.id.bookmarksContainer).performClick();
            // No context serves /gone, so the server answers with 404.
            typeAndEnter(base + "/gone");
            activity.findViewById(R.id.bookmarksContainer).performClick();
            assertArrayEquals(new String[]{"", "", "", "", ""}, waitForBookmark(base + "/gone"));
            assertNull(bookmark(BrowserPresenter.HOME_URL));
        } finally {
            // Completing a second time does nothing. If the test failed before the first
            // completion, this frees the handler still waiting on it.
            closed.complete(null);
            server.stop(0);
        }
    }

    private String[] waitForBookmark(String url) throws Exception {
        // The save runs off the main thread, so the test polls for the row.
        TestUtil.waitFor(() -> bookmark(url) != null);
        return bookmark(url);
    }

    /** Reads the bookmark from the app's database file; null when there is none. */
    private String[] bookmark(String url) {
        // Reads the app's database file directly, outside the app's own data layer.
        String path = activity.getDatabasePath("applocker.db").getPath();
        // Opened read-only; try-with-resources closes the cursor and the database after each
        // check.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(
                "SELECT title, description, imageUrl, siteName, iconUrl FROM bookmark WHERE url = ?",
                new String[]{url})) {
            // Only the first row for the URL is read, and no row gives null.
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2),
                    c.getString(3), c.getString(4)} : null;
        }
    }
}
