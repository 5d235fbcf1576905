/*
 * Handles the block button by checking the form and passing the entered name, number and hour
 * range to the view model. Nothing happens when the phone number is empty. If the start hour is
 * not below the end hour, an "Invalid Hour" toast is shown and the save stops. Otherwise both
 * hours are logged and sent as decimal strings, so the default range goes out as "0" and "24".
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.vellerex.applock.security.applocker.R;

final class SaveClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (dialog.hasPhoneNumber()) {
            // Equal hours are rejected too, such as start 5 and end 5.
            if (dialog.startTime >= dialog.endTime) {
                Toast.makeText(dialog.getContext(), "Invalid Hour", Toast.LENGTH_SHORT).show();
                return;
            }

            Log.d(dialog.TAG, "startTime " + dialog.startTime);
            Log.d(dialog.TAG, "endTime " + dialog.endTime);

            AddToBlacklistViewModel viewModel = dialog.getViewModel();
            // Both fields come from the dialog's view cache rather than the binding, and each is
            // cast to AppCompatEditText.
            AppCompatEditText name = (AppCompatEditText) dialog.findCachedView(R.id.editTextName);
            
            String nameStr = String.valueOf(name.getText());
            AppCompatEditText number = (AppCompatEditText) dialog.findCachedView(R.id.editTextPhoneNumber);
            
            String phoneNumberStr = String.valueOf(number.getText());

            // The dialog stays open at this point; it closes when the view model's state change
            // reaches BlockStateObserver.
            viewModel.addToBlacklist(nameStr, phoneNumberStr, String.valueOf(dialog.startTime), String.valueOf(dialog.endTime));
        }
    }

    SaveClickListener(AddToBlacklistDialog dialog) {
        this.dialog = dialog;
    }

    private final AddToBlacklistDialog dialog;
}
