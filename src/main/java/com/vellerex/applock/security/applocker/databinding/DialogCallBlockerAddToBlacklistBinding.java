/*
 * Holds typed references to the add-to-blacklist dialog's views. The Impl subclass fills them once
 * from the slots that mapBindings produced, and callers read these fields instead of looking the
 * views up.
 */
package com.vellerex.applock.security.applocker.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the add-to-blacklist dialog: name and number fields, the four hour steppers and the
 * block / cancel buttons. It carries no variable.
 */
public abstract class DialogCallBlockerAddToBlacklistBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, so each one names the same view for
     * the whole life of the binding.
     */
    public final Button buttonBlock;
    public final Button buttonCancel;
    public final AppCompatEditText editTextName;
    public final AppCompatEditText editTextPhoneNumber;
    public final Button imgBtnEndMinus;
    public final Button imgBtnEndPlus;
    public final Button imgBtnStartMinus;
    public final Button imgBtnStartPlus;

    protected DialogCallBlockerAddToBlacklistBinding(Object bindingComponent, View view, int localFieldCount,
            Button buttonBlock, Button buttonCancel, AppCompatEditText editTextName,
            AppCompatEditText editTextPhoneNumber, Button imgBtnEndMinus, Button imgBtnEndPlus,
            Button imgBtnStartMinus, Button imgBtnStartPlus) {
        // localFieldCount is the number of observable fields the base class tracks. The Impl
        // passes 0.
        super(bindingComponent, view, localFieldCount);
        this.buttonBlock = buttonBlock;
        this.buttonCancel = buttonCancel;
        this.editTextName = editTextName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.imgBtnEndMinus = imgBtnEndMinus;
        this.imgBtnEndPlus = imgBtnEndPlus;
        this.imgBtnStartMinus = imgBtnStartMinus;
        this.imgBtnStartPlus = imgBtnStartPlus;
    }
}
