/*
 * Shows either the about page or the licenses page in one screen, chosen by the intent action that
 * the static open methods set. onCreate inflates the layout, binds the toolbar and makes its
 * navigation button act as back, then adds the matching fragment and sets the title.
 */
package guru.charlie.android.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import guru.charlie.android.R;
import guru.charlie.android.util.IntentUtils;

public class AboutActivity extends AppCompatActivity {

  private static final String ACTION_OPEN_ABOUT_PAGE = "action_open_about_page";
  private static final String ACTION_OPEN_LICENSES_PAGE = "action_open_licenses_page";

  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_about);

    // Must come after setContentView so that the toolbar view exists when it is looked up and used
    // below.
    ButterKnife.bind(this);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    final Intent intent = getIntent();
    final String action = intent.getAction();

    // An intent with any other action, or with none, adds no fragment and leaves the title as the
    // layout sets it.
    if (ACTION_OPEN_ABOUT_PAGE.equals(action)) {
      setFragment(new AboutFragment());
      toolbar.setTitle(R.string.about_charlie);
    } else if (ACTION_OPEN_LICENSES_PAGE.equals(action)) {
      setFragment(new LicensesFragment());
      toolbar.setTitle(R.string.legal);
    }
  }

  private void setFragment(Fragment fragment) {
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.rootLayout, fragment, fragment.getClass().getSimpleName())
        .commit();

    // Runs the commit at once, so the fragment is attached before onCreate returns.
    getSupportFragmentManager().executePendingTransactions();
  }

  /**
   * The calling activity serves as the context for the intent and starts this screen on the about
   * action.
   */
  public static void openAboutPage(Activity callingActivity) {
    final Intent intent = IntentUtils.activityIntent(callingActivity, AboutActivity.class);
    intent.setAction(ACTION_OPEN_ABOUT_PAGE);

    callingActivity.startActivity(intent);
  }

  public static void openLicensesPage(Activity callingActivity) {
    final Intent intent = IntentUtils.activityIntent(callingActivity, AboutActivity.class);
    intent.setAction(ACTION_OPEN_LICENSES_PAGE);

    callingActivity.startActivity(intent);
  }
}
