/*
 * Wires up the main drawer layout without any bound data. The constructor maps 29 slots, 28 of
 * them by view id and the root drawer by tag, and hands every view to AbstractMainDrawerBinding.
 * Because no variable is declared, setVariable refuses every id, onFieldChange never reports a
 * change and executeBindings only clears the dirty flag. The flag still lets hasPendingBindings
 * report true between construction and the first pass.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellerex.applock.security.applocker.R;

public class MainDrawerBindingImpl extends AbstractMainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor's casts index by these slot numbers, and slot 0 is left for the root
     * DrawerLayout. The id named tablayout feeds the tabLayout field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_blockads, 2);
        sViewsWithIds.put(R.id.imageViewMenu, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
        sViewsWithIds.put(R.id.bgMosque, 7);
        sViewsWithIds.put(R.id.bgGradient, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.imgLogout, 10);
        sViewsWithIds.put(R.id.imgLogout2, 11);
        sViewsWithIds.put(R.id.imgProfile, 12);
        sViewsWithIds.put(R.id.imgShare, 13);
        sViewsWithIds.put(R.id.imgShare2, 14);
        sViewsWithIds.put(R.id.imgTicket, 15);
        sViewsWithIds.put(R.id.imgDashboard, 16);
        sViewsWithIds.put(R.id.imgNotification, 17);
        sViewsWithIds.put(R.id.imgChatRoom, 18);
        sViewsWithIds.put(R.id.btn_home, 19);
        sViewsWithIds.put(R.id.btn_vault, 20);
        sViewsWithIds.put(R.id.chatRoom_menu, 21);
        sViewsWithIds.put(R.id.btn_call_blocker, 22);
        sViewsWithIds.put(R.id.btn_browser, 23);
        sViewsWithIds.put(R.id.btn_theme, 24);
        sViewsWithIds.put(R.id.btn_removeads, 25);
        sViewsWithIds.put(R.id.btn_rate, 26);
        sViewsWithIds.put(R.id.btn_support, 27);
        sViewsWithIds.put(R.id.btn_copy1, 28);
    }

    private long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 29 is one more than the highest slot, 28, so every mapped view fits in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast index has to be looked up in the id table: adLayout is slot 6, bgGradient 8,
        // bgMosque 7, and so on.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[2],
                (TextView) bindings[23], (TextView) bindings[22], (ImageView) bindings[28],
                (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[20],
                (TextView) bindings[21], (DrawerLayout) bindings[0], (ImageView) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[16],
                (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[17],
                (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[15], (TabLayout) bindings[4], (Toolbar) bindings[1],
                (ViewPager) bindings[5]
        );
        // Only the root had a binding tag to clear; the other views were found by id.
        this.drawerLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Data Binding Base Overrides
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists here, since there is no variable whose change would need a bit of
            // its own.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Databinding
     */

    @Override
    protected void executeBindings() {
        // The snapshot and reset run under the same lock that hasPendingBindings uses, so after a
        // pass it reports false until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
