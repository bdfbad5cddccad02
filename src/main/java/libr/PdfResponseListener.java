/*
 * Writes the PDF that a Volley download returned into a document chosen by its Uri. It uses the
 * raw bytes kept by the adapter's cached PdfDownloadRequest, because the decoded String response
 * would not keep binary data intact.
 */
package libr;

import android.net.Uri;
import android.widget.Toast;

import com.android.volley.Response;
import com.landetix.service.R;

import java.io.IOException;
import java.io.OutputStream;

/** Saves the downloaded PDF of an RC request document into the document the user created. */
public final class PdfResponseListener implements Response.Listener<String> {
    public final DemandeRcAdapter adapter;
    public final int kind;
    public final Uri uri;

    public PdfResponseListener(DemandeRcAdapter adapter, int kind, Uri uri) {
        this.adapter = adapter;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void onResponse(String response) {
        PdfDownloadRequest request = adapter.cachedState;
        // With no cached request or no captured body, nothing is written and no message is shown.
        byte[] bytes = request != null ? request.body : null;
        if (bytes == null) {
            return;
        }
        try (OutputStream out = adapter.activity.getContentResolver().openOutputStream(uri)) {
            // openOutputStream can return null; the bytes are then dropped silently.
            if (out != null) {
                out.write(bytes);
            }
        } catch (IOException e) {
            // Only an I/O failure while opening or writing shows the error toast.
            Toast.makeText(adapter.activity, R.string.erreur, Toast.LENGTH_LONG).show();
        }
    }
}
