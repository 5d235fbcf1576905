/*
 * Dialog fragment that collects a name, a phone number and a whole-hour start/end window, then
 * hands them to AddToBlacklistViewModel to be saved. onCreateView wires the four hour-stepper
 * listeners and prefills the text fields from the "name" and "number" arguments. It also attaches
 * the block and cancel listeners. onActivityCreated then subscribes to the view model's block
 * state, so the dialog closes once a result is published. The package-visible startTime and
 * endTime fields are read and changed directly by the stepper and save listeners, and
 * findCachedView supplies the views those listeners update.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.databinding.DialogCallBlockerAddToBlacklistBinding;
import com.vellerex.applock.security.applocker.ui.BaseViewModelDialogFragment;
import com.vellerex.applock.security.applocker.util.binding.ViewBindingExtensions;
import com.vellerex.applock.security.applocker.util.binding.ViewBindingProperty;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AddToBlacklistDialog extends BaseViewModelDialogFragment<AddToBlacklistViewModel> {
    /**
     * Holds the Kotlin property reference for binding; getBinding passes index 0 to the delegate
     * so it can identify the property it serves.
     */
    static final KProperty[] bindingProperties;
    public static final Companion Companion;
    /**
     * Delegate that supplies the view binding for the dialog layout; every getBinding call reads
     * through it.
     */
    private final ViewBindingProperty bindingProperty = ViewBindingExtensions.viewBinding(R.layout.dialog_call_blocker_add_to_blacklist);
    /**
     * Start hour, 0 by default; the stepper listeners keep it in 0 to 24, and the save listener
     * requires it to be below endTime.
     */
    int startTime;
    /**
     * End hour, 24 by default, kept in the same 0 to 24 range by its steppers; the default pair 0
     * and 24 passes the save check.
     */
    int endTime = 24;
    String TAG = "AddToBlackListDialog";
    /**
     * Created lazily by findCachedView and emptied in onDestroyView, so views from a destroyed
     * hierarchy are not returned again.
     */
    private HashMap<Integer, View> viewCache;

    static {
        // Builds the property reference that bindingProperties holds before any instance calls
        // getBinding.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddToBlacklistDialog.class), "binding",
                "getBinding()Lcom/vellerex/applock/security/applocker/databinding/DialogCallBlockerAddToBlacklistBinding;");
        Reflection.property1(bindingReference);
        bindingProperties = new KProperty[] { bindingReference };
        Companion = new Companion(null);
    }

    @Override
    public Class<AddToBlacklistViewModel> getViewModelClass()
    {
        return AddToBlacklistViewModel.class;
    }

    private final DialogCallBlockerAddToBlacklistBinding getBinding() {
        return (DialogCallBlockerAddToBlacklistBinding)this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    private final void bindListeners() {
        getBinding().imgBtnStartPlus.setOnClickListener(new IncrementStartTimeListener(this));
        getBinding().imgBtnStartMinus.setOnClickListener(new DecrementStartTimeListener(this));
        getBinding().imgBtnEndPlus.setOnClickListener(new IncrementEndTimeListener(this));
        getBinding().imgBtnEndMinus.setOnClickListener(new DecrementEndTimeListener(this));
    }

    /**
     * Returns true when the phone field holds at least one character; a null or empty Editable
     * counts as missing.
     */
    final boolean hasPhoneNumber() {
        Editable phoneNumberText = this.getBinding().editTextPhoneNumber.getText();
        return !(phoneNumberText == null || phoneNumberText.length() == 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each listener keeps a reference to this dialog and reads the hour fields and views only
        // when it is clicked.
        bindListeners();
        // Arguments are optional; without them both fields get null text, which a TextView shows
        // as empty.
        Bundle _args = this.getArguments();
        String name = (_args != null) ? _args.getString("name") : null;
        String number = _args != null  ? _args.getString("number") : null;

        getBinding().editTextName.setText(name);
        getBinding().editTextPhoneNumber.setText(number);
        getBinding().buttonBlock.setOnClickListener(new SaveClickListener(this));
        getBinding().buttonCancel.setOnClickListener(new CancelClickListener(this));
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the lifecycle owner; BlockStateObserver dismisses the dialog on every
        // emitted state, whether BLOCKED or ERROR.
        getViewModel().getBlockState().observe(this, new BlockStateObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Looks up a view of the fragment by id, caching the result
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // On a miss the view is looked up under the root. A null result is stored too, but get
        // still returns null for it, so the next call repeats the lookup.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists or after it is destroyed there is no root, so nothing is
                // cached and null is returned.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        /**
         * Returns a dialog without arguments; to prefill the fields, callers must set the "name"
         * and "number" arguments.
         */
        public final AppCompatDialogFragment newInstance() {
            return new AddToBlacklistDialog();
        }

        private Companion() {}

        /**
         * Constructor taking the Kotlin marker; the static initializer calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
