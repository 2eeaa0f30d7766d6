/*
 * Robolectric tests of SettingsAccountActivity against the devices from stubs.Devices: pairing a
 * TV by its four-digit PIN, refusing a wrong PIN or a TV without a port, saving a BD player once
 * it answers, and storing which BD player and input a TV uses. Each test opens the activity with
 * an RdHost put into the intent, waits for background replies with waitFor, then reads the latest
 * dialog and the stored hosts. setUp installs Host and starts the devices; tearDown stops them.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import jp.co.selletor.ome.android.RZTagler.tag.PinConnection;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.RZTagler.tag.model.PinConnectionInfo;
import jp.co.selletor.ome.android.RZTagler.utils.PBKDF2;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.PinCheck;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsAccountActivityTest {
	Devices dev;
	Context c;
	RdHostContentProviderClient client;
	SettingsAccountActivity activity;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		c = RuntimeEnvironment.getApplication();
		client = new RdHostContentProviderClient(c);
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	/** Opens the account screen the way the host lists do. */
	void open(RdHost host, boolean isSetted) {
		// The host goes in as intent extras through putIntentRdHost; IS_SETTED is passed on as
		// given.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/"));
		RdNet.putIntentRdHost(intent, host);
		intent.putExtra("IS_SETTED", isSetted);
		activity = Robolectric.buildActivity(SettingsAccountActivity.class, intent).setup().get();
	}

	/**
	 * Sleeps 10 ms and then runs pending main-looper work, up to 500 rounds, then asserts so a
	 * timeout fails.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * The most recently shown dialog, or null before any has been shown.
	 */
	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/**
	 * The PIN dialog comes up asynchronously, so this waits until the latest dialog holds the
	 * pinno1 field.
	 */
	AlertDialog pinDialog(long tvId) throws InterruptedException {
		open(client.searchRdHostById(tvId), false);
		waitFor(() -> dialog() != null && dialog().findViewById(R.id.pinno1) != null);
		return dialog();
	}

	/**
	 * Puts one character of pin into each of the four fields, so pin needs at least four
	 * characters, then presses OK and drains the looper.
	 */
	static void typePin(AlertDialog d, String pin) {
		int[] ids = {R.id.pinno1, R.id.pinno2, R.id.pinno3, R.id.pinno4};
		for (int i = 0; i < 4; i++)
			((EditText) d.findViewById(ids[i])).setText(pin.substring(i, i + 1));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A PIN whose key does not decrypt the TV's password (the padding check fails). */
	static String wrongPin(PinConnectionInfo info) throws Exception {
		// Tries "0000", "0001" and so on, deriving a 16-byte key by PBKDF2 from the PIN and the
		// salt string with 1331 rounds and decrypting the TV's encrypted password with AES-CBC. It
		// returns the first PIN whose decryption throws BadPaddingException; a PIN that decrypts
		// with valid padding is skipped, so the real PIN is never returned.
		for (int i = 0;; i++) {
			String pin = String.format("%04d", i);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] key = PBKDF2.deriveKey(pin.getBytes(), info.getSaltString().getBytes(), 1331, 16);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
			try {
				cipher.doFinal(PinCheck.hexToByte(info.getEncryptedPassword()));
			} catch (BadPaddingException e) {
				return pin;
			}
		}
	}

	@Test
	public void pairingWithTheTvPinStoresTheDecryptedPasswordAndTheTvAcceptsIt() throws Exception {
		long id = dev.addTv(c, false);
		typePin(pinDialog(id), dev.pin);
		// Pairing has succeeded once the stored username equals Devices.SERIAL; the activity then
		// finishes.
		waitFor(() -> Devices.SERIAL.equals(client.searchRdHostById(id).username));
		assertTrue(activity.isFinishing());

		RdHost tv = client.searchRdHostById(id);
		// A key command (0x40BF1A, sent as "40bf1a") sent with the stored credentials reaches the
		// TV, which shows the paired password is accepted.
		new RdNet().commandSendSetKey(tv, (cmd, ok, body) -> {}, Integer.toHexString(0x40BF1A));
		waitFor(() -> dev.volume == 21);
	}

	@Test
	public void aWrongPinShowsThePinErrorDialogAndStoresNothing() throws Exception {
		long id = dev.addTv(c, false);
		typePin(pinDialog(id), wrongPin(activity.mGetAuthData));
		// A wrong PIN brings up the input-error message, and the stored username stays empty.
		assertEquals(c.getString(R.string.pincode_dialog_message_error_input), message());
		assertEquals("", client.searchRdHostById(id).username);
	}

	@Test
	public void pinConnectionAcceptsTheTvPinAndRefusesAWrongOne() throws Exception {
		long id = dev.addTv(c, false);
		pinDialog(id);
		PinConnection pin = new PinConnection(c, client.searchRdHostById(id), new RdNet());
		// checkPinCode is true for the TV's PIN and false for a PIN found by wrongPin.
		assertTrue(pin.checkPinCode(dev.pin, activity.mGetAuthData));
		assertFalse(pin.checkPinCode(wrongPin(activity.mGetAuthData), activity.mGetAuthData));
	}

	@Test
	public void aTvWithoutPortIsRefusedAsUninputted() throws Exception {
		RdHost tv = client.searchRdHostById(dev.addTv(c, false));
		// The port is emptied before opening, so the activity refuses the TV as uninputted.
		tv.port = "";
		open(tv, false);
		assertEquals(c.getString(R.string.common_dialog_message_error_regist_uninputted), message());
	}

	/**
	 * A BD host as a search would report it, pointing at the local player's port.
	 */
	RdHost foundBd() {
		RdHost bd = new RdHost();
		bd.name = "BD Player";
		bd.ip = "127.0.0.1";
		bd.port = String.valueOf(dev.bdPort);
		bd.mac = "00:00:5e:00:53:02";
		return bd;
	}

	void save(String user, String password) {
		((EditText) activity.findViewById(R.id.account_username)).setText(user);
		((EditText) activity.findViewById(R.id.account_password)).setText(password);
		activity.findViewById(R.id.account_save).performClick();
	}

	@Test
	public void aBdIsSavedAfterItsInfoAnswers() throws Exception {
		open(foundBd(), false);
		save(dev.bdUser, dev.bdPassword);
		// Saving finishes the activity only after the player answers; the host is then found by
		// MAC with the typed user and the player's port.
		waitFor(activity::isFinishing);
		RdHost stored = client.searchRdHostByMac("00:00:5e:00:53:02");
		assertEquals(dev.bdUser, stored.username);
		assertEquals(String.valueOf(dev.bdPort), stored.port);
	}

	@Test
	public void aBdThatIsDownShowsTheTimeoutErrorAndIsNotSaved() throws Exception {
		RdHost bd = foundBd();
		// The devices stop before opening, so the player never answers; three seconds of looper
		// time bring the timeout message, and id -1 shows no host was stored.
		dev.stop();
		open(bd, false);
		save(dev.bdUser, dev.bdPassword);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(c.getString(R.string.common_dialog_message_error_regist_timeout), message());
		assertEquals(-1, client.searchRdHostByMac(bd.mac).id);
	}

	@Test
	public void aTvKeepsItsBdPlayerAndTheInputItIsOn() throws Exception {
		dev.addBd(c);
		RdHost tv = client.searchRdHostById(dev.addTv(c, true));
		open(tv, true);
		// The player list's item 0 picks the BD player and opens a second list whose item 1 is the
		// input; OK on the first dialog stores "BD Player/HDMI_2" under the TV's MAC.
		activity.findViewById(R.id.account_tv_bd).performClick();
		AlertDialog players = dialog();
		shadowOf(players).clickOnItem(0);
		shadowOf(dialog()).clickOnItem(1);
		players.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("BD Player/HDMI_2"), new FileManager(c).readBDPortListForTV(tv.mac));
	}
}
