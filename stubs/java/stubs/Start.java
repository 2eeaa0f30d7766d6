/*
 * The start: runs the launcher, USRemoActivity, in Robolectric (the Android host) with the
 * stand-ins in place (the ToshibaAppsDb provider, Wi-Fi on 127.0.0.1, the TV and the Blu-ray
 * player on loopback as host rows), and saves what it shows: target/start.png (the terms agreement
 * on a first run), then, after Agree, device selection as target/start-select.png.
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivity;
import jp.co.selletor.ome.android.USRemo.USRemoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static void save(View view, String file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	@Test
	public void start() throws Exception {
		Host.install();
		Context context = RuntimeEnvironment.getApplication();
		Devices devices = Devices.start();
		devices.addTv(context, false);
		devices.addBd(context);

		Activity activity = Robolectric.buildActivity(USRemoActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
		save(agreement.getWindow().getDecorView(), "target/start.png");

		agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Activity select = Robolectric.buildActivity(RemoSelectActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		ShadowLooper.idleMainLooper();
		save(select.getWindow().getDecorView(), "target/start-select.png");
		devices.stop();
	}
}
