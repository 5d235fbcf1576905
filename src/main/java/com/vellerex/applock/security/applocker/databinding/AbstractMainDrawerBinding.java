/*
 * Collects typed references to every view of the main drawer screen: the drawer itself, the
 * toolbar, the tab strip and pager, background images, and the menu buttons and icons. A subclass
 * looks each view up once and passes it to the constructor, and the fields then stay fixed for the
 * life of the binding. No data variable is declared here, so callers can only work with these
 * views directly.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMainDrawerBinding extends ViewDataBinding {

    /**
     * The field order matches the constructor parameters. MainDrawerBindingImpl passes each view
     * from the slot its id was mapped to, so reordering either side without the other would put
     * the wrong view in a field or make the subclass cast fail.
     */
    public final RelativeLayout adLayout;
    public final ImageView bgGradient;
    public final ImageView bgMosque;
    public final ImageView btnBlockads;
    public final TextView btnBrowser;
    public final TextView btnCallBlocker;
    public final ImageView btnCopy1;
    public final TextView btnHome;
    public final TextView btnRate;
    public final TextView btnRemoveads;
    public final TextView btnSupport;
    public final TextView btnTheme;
    public final TextView btnVault;
    public final TextView chatRoomMenu;
    /**
     * The root of the layout: MainDrawerBindingImpl takes it from slot 0, and it is the only view
     * there found by binding tag rather than by id.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageView2;
    public final ImageView imageViewMenu;
    public final ImageView imgChatRoom;
    public final ImageView imgDashboard;
    public final ImageView imgLogout;
    public final ImageView imgLogout2;
    public final ImageView imgNotification;
    public final ImageView imgProfile;
    public final ImageView imgShare;
    public final ImageView imgShare2;
    public final ImageView imgTicket;
    /**
     * Nothing here links tabLayout to viewPager; that has to be done by whoever holds the binding.
     */
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Every parameter is stored as given. A null or wrongly placed view is not checked here, so a
     * mismatch shows up only when the field is used or when the subclass cast fails.
     */
    protected AbstractMainDrawerBinding(Object bindingComponent, View view, int localFieldCount,
                                        RelativeLayout adLayout,
                                        ImageView bgGradient,
                                        ImageView bgMosque,
                                        ImageView btnBlockads,
                                        TextView btnBrowser,
                                        TextView btnCallBlocker,
                                        ImageView btnCopy1,
                                        TextView btnHome,
                                        TextView btnRate,
                                        TextView btnRemoveads,
                                        TextView btnSupport,
                                        TextView btnTheme,
                                        TextView btnVault,
                                        TextView chatRoomMenu,
                                        DrawerLayout drawerLayout,
                                        ImageView imageView2,
                                        ImageView imageViewMenu,
                                        ImageView imgChatRoom,
                                        ImageView imgDashboard,
                                        ImageView imgLogout,
                                        ImageView imgLogout2,
                                        ImageView imgNotification,
                                        ImageView imgProfile,
                                        ImageView imgShare,
                                        ImageView imgShare2,
                                        ImageView imgTicket,
                                        TabLayout tabLayout,
                                        Toolbar toolbar,
                                        ViewPager viewPager) {
        // localFieldCount tells the base class how many observable fields to watch;
        // MainDrawerBindingImpl passes 0 because the layout binds no data.
        super(bindingComponent, view, localFieldCount);
        this.adLayout = adLayout;
        this.bgGradient = bgGradient;
        this.bgMosque = bgMosque;
        this.btnBlockads = btnBlockads;
        this.btnBrowser = btnBrowser;
        this.btnCallBlocker = btnCallBlocker;
        this.btnCopy1 = btnCopy1;
        this.btnHome = btnHome;
        this.btnRate = btnRate;
        this.btnRemoveads = btnRemoveads;
        this.btnSupport = btnSupport;
        this.btnTheme = btnTheme;
        this.btnVault = btnVault;
        this.chatRoomMenu = chatRoomMenu;
        this.drawerLayout = drawerLayout;
        this.imageView2 = imageView2;
        this.imageViewMenu = imageViewMenu;
        this.imgChatRoom = imgChatRoom;
        this.imgDashboard = imgDashboard;
        this.imgLogout = imgLogout;
        this.imgLogout2 = imgLogout2;
        this.imgNotification = imgNotification;
        this.imgProfile = imgProfile;
        this.imgShare = imgShare;
        this.imgShare2 = imgShare2;
        this.imgTicket = imgTicket;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
