/*
 * Turns a layout id plus its inflated root view into the matching binding object. The static table
 * maps each supported layout resource to its name. getDataBinder first uses that table to reject
 * unknown ids, then checks that the root's tag is the name wrapped as "layout/<name>_0", and only
 * then builds the binding. getLayoutId runs the same table the other way, from a tag back to an
 * id, so both directions depend on the table and the tag format staying in step.
 */
package com.vellerex.applock.security.applocker;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerex.applock.security.applocker.databinding.BackgroundBindingImpl;
import com.vellerex.applock.security.applocker.databinding.BrowserBindingImpl;
import com.vellerex.applock.security.applocker.databinding.CallLogsBinding;
import com.vellerex.applock.security.applocker.databinding.AppLockHeaderBindingImpl;
import com.vellerex.applock.security.applocker.databinding.DialogCallBlockerAddToBlacklistBindingImpl;
import com.vellerex.applock.security.applocker.databinding.AppLockItemBindingImpl;
import com.vellerex.applock.security.applocker.databinding.IntruderItemBindingImpl;
import com.vellerex.applock.security.applocker.databinding.IntrudersBinding;
import com.vellerex.applock.security.applocker.databinding.LockScreenBindingImpl;
import com.vellerex.applock.security.applocker.databinding.MainContentBindingImpl;
import com.vellerex.applock.security.applocker.databinding.MainDrawerBindingImpl;
import com.vellerex.applock.security.applocker.databinding.PermissionSwitchesBindingImpl;
import com.vellerex.applock.security.applocker.databinding.MainActionsBinding;
import com.vellerex.applock.security.applocker.databinding.SettingsScreenBinding;
import com.vellerex.applock.security.applocker.databinding.ToolbarContainerBindingImpl;
import com.vellerex.applock.security.applocker.databinding.VaultItemBindingImpl;
import com.vellerex.applock.security.applocker.databinding.VaultScreenBinding;

/**
 * Stands where the data-binding compiler's generated mapper would: from a layout id and the
 * inflated root (tagged "layout/<name>_0") to the binding class of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. A layout left out of this table gets a null binding from
     * getDataBinder and id 0 from getLayoutId, even if a case for it exists below.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

    static {
        LAYOUT_NAMES.put(R.layout.activity_main, "activity_main");
        LAYOUT_NAMES.put(R.layout.fragment_security, "fragment_security");
        LAYOUT_NAMES.put(R.layout.layout_main_actions, "layout_main_actions");
        LAYOUT_NAMES.put(R.layout.item_app_lock_header, "item_app_lock_header");
        LAYOUT_NAMES.put(R.layout.item_app_lock, "item_app_lock");
        LAYOUT_NAMES.put(R.layout.fragment_device_admin, "fragment_device_admin");
        LAYOUT_NAMES.put(R.layout.activity_lock_screen, "activity_lock_screen");
        LAYOUT_NAMES.put(R.layout.activity_permissions, "activity_permissions");
        LAYOUT_NAMES.put(R.layout.activity_backgrounds, "activity_backgrounds");
        LAYOUT_NAMES.put(R.layout.item_background, "item_background");
        LAYOUT_NAMES.put(R.layout.activity_intruders, "activity_intruders");
        LAYOUT_NAMES.put(R.layout.item_intruder, "item_intruder");
        LAYOUT_NAMES.put(R.layout.fragment_vault_list, "fragment_vault_list");
        LAYOUT_NAMES.put(R.layout.item_vault, "item_vault");
        LAYOUT_NAMES.put(R.layout.fragment_call_logs, "fragment_call_logs");
        LAYOUT_NAMES.put(R.layout.dialog_call_blocker_add_to_blacklist, "dialog_call_blocker_add_to_blacklist");
        LAYOUT_NAMES.put(R.layout.fragment_browser, "fragment_browser");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids return null before the tag is read, so views of other layouts are never
        // checked.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match exactly: for activity_main the expected tag is
        // "layout/activity_main_0". Any other value, such as another layout's tag, throws here
        // instead of binding the wrong class.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Each case pairs a layout with its binding class. The class names do not always follow
        // the layout names (activity_main builds MainDrawerBindingImpl), so edit both sides
        // together.
        if (layoutId == R.layout.activity_main) return new MainDrawerBindingImpl(component, view);
        if (layoutId == R.layout.fragment_security) return new MainContentBindingImpl(component, view);
        if (layoutId == R.layout.layout_main_actions) return new MainActionsBinding(component, view);
        if (layoutId == R.layout.item_app_lock_header) return new AppLockHeaderBindingImpl(component, view);
        if (layoutId == R.layout.item_app_lock) return new AppLockItemBindingImpl(component, view);
        if (layoutId == R.layout.fragment_device_admin) return new SettingsScreenBinding(component, view);
        if (layoutId == R.layout.activity_lock_screen) return new LockScreenBindingImpl(component, view);
        if (layoutId == R.layout.activity_permissions) return new PermissionSwitchesBindingImpl(component, view);
        if (layoutId == R.layout.activity_backgrounds) return new ToolbarContainerBindingImpl(component, view);
        if (layoutId == R.layout.item_background) return new BackgroundBindingImpl(component, view);
        if (layoutId == R.layout.activity_intruders) return new IntrudersBinding(component, view);
        if (layoutId == R.layout.item_intruder) return new IntruderItemBindingImpl(component, view);
        if (layoutId == R.layout.fragment_vault_list) return new VaultScreenBinding(component, view);
        if (layoutId == R.layout.item_vault) return new VaultItemBindingImpl(component, view);
        if (layoutId == R.layout.fragment_call_logs) return new CallLogsBinding(component, view);
        if (layoutId == R.layout.dialog_call_blocker_add_to_blacklist) return new DialogCallBlockerAddToBlacklistBindingImpl(component, view);
        // Reached only by fragment_browser, because every other id in the table has a case above
        // and ids outside the table returned earlier. A new table entry without its own case would
        // fall through to this class.
        return new BrowserBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings that span several root views are not mapped; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the table that builds each candidate tag the same way getDataBinder
        // checks it. With the seventeen entries, the cost stays small.
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
                return LAYOUT_NAMES.keyAt(i);
            }
        }
        // 0 is the result for a null or unknown tag, since null never equals the built strings.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are mapped to names; every call returns null.
        return null;
    }
}
