/*
 * A dialog that edits a text sticker's text. The caller passes the sticker through setUpdateText
 * and then shows the dialog; the set button writes the field back to that sticker and closes.
 */
package com.dalladex.hijabfashionsuits;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.dalladex.hijabfashionsuits.StickerProperties.StickerTextView;

/**
 * The text dialog: setUpdateText picks the sticker and fills the field with its text; the set
 * button puts the field's text on that sticker.
 */
public class DialogView_Window extends Dialog {

    private final EditText textField;
    /**
     * Set only by setUpdateText. The set button dereferences it, so setUpdateText must run before
     * the user can confirm.
     */
    private StickerTextView sticker;

    public DialogView_Window(StickerTextActivity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        textField = findViewById(R.id.textEdit_update);
        findViewById(R.id.setText_inStickerView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sticker.setText(textField.getText().toString());
                dismiss();
            }
        });
        // Cancel closes without touching the sticker, leaving its text as it was.
        findViewById(R.id.cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setUpdateText(StickerTextView sticker) {
        this.sticker = sticker;
        textField.setText(sticker.getText());
    }
}
