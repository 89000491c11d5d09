/*
 * Gives every SDK screen a progress layout at start, a shared status-bar colour and back button,
 * and one shape of failed result. Subclasses call setContentView after super.onCreate and then
 * setBaseTheme. Both setBaseTheme and the progress helpers look views up in whatever layout is
 * current at the time.
 */
package ir.lornelix.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.lornelix.core.R;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Shows the progress screen until a screen sets its own content.
 */
public class HillaBaseActivity extends Activity {
    public static final String FAILED = "FAILED";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress);
    }

    protected void setBaseTheme() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_top, getTheme()));
        View backButton = findViewById(R.id.rlBackBtn);
        // Layouts without rlBackBtn, such as the progress screen, are skipped.
        if (backButton != null) {
            backButton.setOnClickListener(view -> onBackPressed());
        }
    }

    protected void showProgress() {
        setProgressVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        setProgressVisibility(View.GONE);
    }

    /**
     * Does nothing when the current layout has no llProgress.
     */
    private void setProgressVisibility(int visibility) {
        View progress = findViewById(R.id.llProgress);
        if (progress != null) {
            progress.setVisibility(visibility);
        }
    }

    /**
     * A failed result. Type 10 keeps the caller's text; any other type gets its message from
     * HillaUtils.getErrorMessage.
     */
    protected Intent createFailedIntent(String errorMessage, int errorType) {
        Intent data = new Intent();
        // FAILED true is what separates a failure from a declined result, which carries only a
        // false status.
        data.putExtra(FAILED, true);
        data.putExtra(ERROR_MESSAGE, errorType == 10 ? errorMessage : HillaUtils.getErrorMessage(errorType));
        // The key is written literally; there is no constant for it.
        data.putExtra("ERROR_TYPE", errorType);
        return data;
    }
}
