/*
 * Copies the UPI ID at a fixed adapter position to the clipboard under the label "UPI ID" and
 * confirms with a short toast.
 */
package app.ui;

import android.widget.Toast;

public final class UpiCopyClickListener implements android.view.View.OnClickListener {

    public final PaymentDetailsAdapter adapter;
    public final int position;

    public UpiCopyClickListener(PaymentDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) adapter.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The ID is read from the adapter's list at click time, so it reflects that list as it is
        // then, not as it was when the row was bound.
        android.content.ClipData clip = android.content.ClipData.newPlainText("UPI ID", (CharSequence) adapter.upiIds.get(position));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
