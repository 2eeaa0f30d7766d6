/*
 * Keeps the app's settings as small UTF-8 text files in the app's private files directory: macros,
 * BD and TV connection settings, tab lists, the hand pointer choice, the demo flag and the
 * use-agreement flag. Every writer opens its file with MODE_PRIVATE, which replaces the previous
 * contents. The macro, BD/TV and flag readers parse the line formats their write counterparts
 * produce. Macros move between these files and the static MacroManager.mMacroItemList:
 * readMacroList fills that list and writeMacroList saves it one file per entry. I/O errors are
 * printed and swallowed, so readers return their defaults.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;

/**
 * ファイル操作用ユーティリティクラス。<br />
 */
public class FileManager {

	/**
	 * Supplies the private files directory, the file streams and deleteFile to every method; it is
	 * set once, in the constructor.
	 */
	private Context mContext = null;

	/**
	 * コンストラクタ.
	 * @param context Context
	 */
	public FileManager(final Context context) {
		this.mContext = context;
	}

	/**
	 * マクロデモデータ
	 */
	private void createDemoMacroList() {

		// Adds one macro per entry of MacroManager.mDemoMacroName, with index equal to its
		// position and no commands. Nothing is written to disk here.
		for (int i = 0; i < MacroManager.mDemoMacroName.length; i++) {
			MacroItem macroItem = new MacroItem();

			macroItem.putIndex(i);
			macroItem.putMacroName(MacroManager.mDemoMacroName[i]);
			macroItem.putMacroCommandItemList(null);

			MacroManager.mMacroItemList.add(macroItem);
		}
	}
	/**
	 * Looks under getFilesDir, the same directory openFileInput and openFileOutput use, so the
	 * result tells whether a reader would find the file.
	 */
	private boolean readFileCheck(final String filename) {

		String path = mContext.getFilesDir().getAbsolutePath() + "/" + filename;
		File file = new File(path);

		return file.exists();
	}

	/**
	 * マクロファイルから読み込み
	 *
	 */
	private void readMacroListMain(final int index) {

		// Reads macro_<index>. The first line is the macro name; it fills a MacroItem that is
		// appended to MacroManager.mMacroItemList. Each later line holds eight comma-separated
		// columns in the order writeMacroListMain writes them: index, kind, device ID, device
		// type, key code, key name, external input, delay.
		String macroFileName = "macro_" + String.valueOf(index);

		int count = 0;
		MacroItem macroItem = new MacroItem();
		List commandList = new ArrayList();

		try {
			InputStream inStream = mContext.openFileInput(macroFileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));

			String line;
			String[] column;

			while ((line = in.readLine()) != null) {

				// マクロ名を読込
				if (count == 0) {
					macroItem.putIndex(index);
					macroItem.putMacroName(line);
					MacroManager.mMacroItemList.add(macroItem);

				} else {
					// A non-numeric column throws NumberFormatException, and a line with fewer
					// than eight columns throws ArrayIndexOutOfBoundsException. Neither is caught
					// here; only IOException is.
					column = line.split(",");

					MacroCommandItem macroCommandItem = new MacroCommandItem();
					macroCommandItem.putIndex(Integer.valueOf(column[0]));
					macroCommandItem.putKind(Integer.valueOf(column[1]));
					macroCommandItem.putDeviceId(Integer.valueOf(column[2]));
					macroCommandItem.putDeviceType(column[3]);
					macroCommandItem.putKeyCode(Integer.valueOf(column[4]));
					macroCommandItem.putKeyName(column[5]);
					macroCommandItem.putExternalInput(column[6]);
					macroCommandItem.putDelayTime(Long.valueOf(column[7]));

					commandList.add(macroCommandItem);
				}
				count++;
			}

			in.close();
			inStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		((MacroItem) MacroManager.mMacroItemList.get(index)).putMacroCommandItemList(commandList);
	}

	/**
	 * ブルーレイ・テレビ接続ポート毎の設定を削除する。
	 *
	 * @param macAddress String
	 * @return boolean
	 */
	public boolean deleteBDConnectingPort(final String macAddress) {

		boolean ret = false;

		String bdMacAdd = macAddress;
		// Colons become underscores, so aa:bb:cc:dd:ee:ff maps to the file
		// BDConnectSetting_aa_bb_cc_dd_ee_ff. writeBDConnectingPort and readBDConnectingPort build
		// the same name. Context.deleteFile returns false when no such file existed.
		bdMacAdd = bdMacAdd.replaceAll(":", "_");
		String filename = "BDConnectSetting_" + bdMacAdd;

		ret = mContext.deleteFile(filename);

		return ret;
	}

	/**
	 * ブルーレイのポート毎の設定を削除する。
	 *
	 * @param macAddress String
	 * @return boolean
	 */
	public boolean deleteBDPortListForTV(final String macAddress) {

		boolean ret = false;

		String bdMacAdd = macAddress;
		bdMacAdd = bdMacAdd.replaceAll(":", "_");
		// Uses the TVConnectSetting_ prefix shared with readBDPortListForTV and
		// writeBDPortListForTV, with colons turned into underscores.
		String filename = "TVConnectSetting_" + bdMacAdd;

		ret = mContext.deleteFile(filename);

		return ret;
	}


	/**
	 * レグザとブルーレイの接続ポートを読み込む。
	 *
	 * @param macAddress String
	 * @return String 接続ポート
	 */
	public String readBDConnectingPort(final String macAddress) {

		String bdPort = null;

		String bdMac = macAddress;

		bdMac = bdMac.replaceAll(":", "_");
		String filename = "BDConnectSetting_" + bdMac;

		try {
			InputStream inStream = mContext.openFileInput(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));

			// Only the first line counts. writeBDConnectingPort stores a host's MAC there, so the
			// result is that MAC, or null when the file is missing or empty.
			bdPort = in.readLine();

			in.close();
			inStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bdPort;
	}

	/**
	 * Returns one entry per line of TVConnectSetting_<MAC>, in file order. A missing file gives an
	 * empty list rather than null.
	 */
	public ArrayList readBDPortListForTV(final String macAddress) {

		ArrayList bdPortList = new ArrayList();

		String mac = macAddress;
		mac = mac.replaceAll(":", "_");
		String filename = "TVConnectSetting_" + mac;

		try {
			InputStream inStream = mContext.openFileInput(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));

			String port;

			while ((port = in.readLine()) != null) {
				bdPortList.add(port);
			}

			in.close();
			inStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bdPortList;
	}

	/**
	 * BDがレグザと接続している設定を読み込む。
	 *
	 * @param macAddress BDのMAC address
	 * @return BlurayTvSettingItem 未設定の場合:null
	 */
	public BlurayTvSettingItem readBlurayTvSetting(final String macAddress) {

		// Returns null only when the file is absent; an empty file yields this fresh item with no
		// field set.
		BlurayTvSettingItem deviceLink = new BlurayTvSettingItem();

		// Unlike the other MAC-keyed files, the address is used as the file name unchanged, with
		// no colon replacement; writeBlurayTvSetting does the same.
		String filename = macAddress;

		if (readFileCheck(filename)) {

			try {
				InputStream inStream = mContext.openFileInput(filename);
				BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));

				String line;
				String[] column;

				// Each line overwrites all four fields, so the last line wins.
				// writeBlurayTvSetting writes a single line of bdName,tvName,tvMac,tvInput.
				while ((line = in.readLine()) != null) {
					column = line.split(",");
					deviceLink.putBdName(column[0]);
					deviceLink.putTvName(column[1]);
					deviceLink.putTvMacAddress(column[2]);
					deviceLink.putTvExternalInput(column[3]);
				}

				in.close();
				inStream.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			deviceLink = null;
		}
		return deviceLink;
	}

	/**
	 * デモデータのフラグチェック
	 *
	 * @return boolean
	 */
	public boolean readDemoFlag() {

		// A missing demo_check file means demo mode is on. Once the file exists, the default turns
		// false and the last line decides. Boolean.valueOf gives true only for "true" in any
		// letter case, so an empty file reads as false.
		boolean demoFlag = true;

		if (readFileCheck("demo_check")) {
			demoFlag = false;
			try {
				InputStream inStream = mContext.openFileInput("demo_check");

				BufferedReader in = new BufferedReader(
						new InputStreamReader(inStream, "UTF-8"));

				String str;

				while ((str = in.readLine()) != null) {
					demoFlag = Boolean.valueOf(str);
				}

				in.close();
				inStream.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return demoFlag;
	}

	/**
	 * マクロファイルから読み込む
	 *
	 */
	public void readMacroList() {

		// The static list is replaced before loading, so entries from an earlier load are dropped.
		MacroManager.mMacroItemList = new ArrayList();

		// １件もない場合は、デモデータ
		if (!readFileCheck("macro_0")) {
			createDemoMacroList();
			return;
		}

		// Exactly twelve files are read, macro_0 to macro_11, whatever size the list had when it
		// was saved. Only the presence of macro_0 decides between files and demo data.
		for (int i = 0; i < 12; i++) {
			readMacroListMain(i);
		}
	}

	/**
	 * 手のポインターファイルから読み込み
	 *
	 * @return 1 or 2
	 */
	public int readPointerHand() {

		// Defaults to 1 when pointer_hand is missing. Otherwise the last line is parsed as an
		// integer, and non-numeric text throws NumberFormatException, which is not caught.
		int handPointerNum = 1;

		if (readFileCheck("pointer_hand")) {
			try {
				InputStream inStream = mContext.openFileInput("pointer_hand");

				BufferedReader in = new BufferedReader(
						new InputStreamReader(inStream, "UTF-8"));

				String str;

				while ((str = in.readLine()) != null) {
					handPointerNum = Integer.valueOf(str);
				}

				in.close();
				inStream.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return handPointerNum;
	}

	/**
	 * Reads the file named by the MAC with colons replaced by underscores and returns each line as
	 * a raw string, without splitting it.
	 */
	public ArrayList readTabList(final String macAddress) {

		ArrayList tabList = new ArrayList();

		String bdMacAdd = macAddress;
		bdMacAdd = bdMacAdd.replaceAll(":", "_");
		String filename = bdMacAdd;

		try {
			InputStream inStream = mContext.openFileInput(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));

			String tabString;

			while ((tabString = in.readLine()) != null) {

				tabList.add(tabString);
			}

			in.close();
			inStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return tabList;
	}

	/**
	 * 使用許諾ファイルから読み込み
	 *
	 * @return true:OK false:NG
	 */
	public boolean readUseAgreeFlag() {

		// Only the existence of first_start_check matters and its contents are ignored. Even
		// writeUseAgreeFlag(false) creates the file and makes this return true.
		boolean flag = false;
		if (readFileCheck("first_start_check")) {
			flag = true;
		}
		return flag;
	}

	/**
	 * タブリストファイルへの書き込み
	 *
	 */
	public void writeAlltabListMain(final String filename, final List tabList) {

		try {
			FileOutputStream outStream = mContext.openFileOutput(
					filename, Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(new OutputStreamWriter(
					outStream, "UTF-8"));

			// tabList only decides whether anything is written; the lines come from
			// TabManager.mAllTabItemList, one per item, shaped input/type/title/isDisplay. With a
			// null tabList the file is left empty.
			if (tabList != null) {
				for (TabItem item : (List<TabItem>) TabManager.mAllTabItemList) {

					out.append(item.getExternalInput() + "/" + item.getDeviceType() + "/"
							+ item.getTitle() + "/" + item.getIsDisplay() + "\n");
				}
			}

			out.close();
			outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ブルーレイ・テレビ接続ポート毎の設定を書き込む。
	 *
	 * @param macAddress String
	 * @param host RdHost
	 */
	public void writeBDConnectingPort(final String macAddress,
			final RdHost host) {
		// Only the host's MAC is stored, on one line. A null host leaves an empty file, which
		// readBDConnectingPort reads back as null.
		String filename = "BDConnectSetting_" + macAddress.replaceAll(":", "_");
		try {
			FileOutputStream os = mContext.openFileOutput(filename,
					Context.MODE_PRIVATE);
			PrintWriter out = new PrintWriter(new OutputStreamWriter(os,
					"UTF-8"));
			if (host != null) {
				out.append(host.mac + "\n");
			}
			out.close();
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ブルーレイのポート毎の設定を書き込む。
	 *
	 * @param macAddress
	 * @param bdPortList
	 */
	public void writeBDPortListForTV(final String macAddress,
			final ArrayList bdPortList) {

		try {
			String filename = "TVConnectSetting_"
						+ macAddress.replaceAll(":", "_");
			FileOutputStream os = mContext.openFileOutput(filename,
						Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(
					new OutputStreamWriter(os, "UTF-8"));

			if (bdPortList != null) {
				// Elements are cast to String and written one per line, so readBDPortListForTV
				// returns the same strings in the same order.
				for (String port : (ArrayList<String>) bdPortList) {
					out.append(port + "\n");
				}
			}

			out.close();
			os.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Blueray-TV間の接続設定をファイルに書き込む
	 *
	 * @param macAddress String
	 * @param deviceLink BlurayTvSettingItem
	 */
	public void writeBlurayTvSetting(final String macAddress, final BlurayTvSettingItem deviceLink) {

		String filename = macAddress;

		try {
			FileOutputStream outStream = mContext.openFileOutput(
					filename, Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(new OutputStreamWriter(
					outStream, "UTF-8"));

			// The four fields are joined by commas with no trailing newline, so a comma inside any
			// value shifts the columns readBlurayTvSetting splits. A null deviceLink leaves an
			// empty file, which reads back as an item with no field set.
			if (deviceLink != null) {
				out.append(deviceLink.getBdName());
				out.append(",");
				out.append(deviceLink.getTvName());
				out.append(",");
				out.append(deviceLink.getTvMacAddress());
				out.append(",");
				out.append(deviceLink.getTvExternalInput());
			}

			out.close();
			outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * デモデータのフラグ利用するか
	 *
	 * @param bool
	 */
	public void writeDemoFlag(final boolean bool) {

		try {
			FileOutputStream os = mContext.openFileOutput("demo_check",
					Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(new OutputStreamWriter(
					os, "UTF-8"));

			// Written as "true" or "false", the text readDemoFlag parses with Boolean.valueOf.
			out.append(String.valueOf(bool));

			out.close();
			os.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * マクロファイルへの書き込み
	 */
	public void writeMacroList() {

		// Writes one file per list entry, from macro_0 upward. Files beyond the current size are
		// neither deleted nor rewritten, and readMacroList reads twelve files whenever macro_0
		// exists.
		for (int i = 0; i < MacroManager.mMacroItemList.size(); i++) {
			writeMacroListMain(i, ((MacroItem) MacroManager.mMacroItemList.get(i)).getMacroName(),
					((MacroItem) MacroManager.mMacroItemList.get(i)).getMacroCommandItemList());
		}
	}

	/**
	 * マクロファイルへの書き込み
	 *
	 * @param index
	 * @param macroName
	 * @param macroCommandList
	 */
	public void writeMacroListMain(final int index, final String macroName,
			final List macroCommandList) {

		String macroFileName = "macro_" + String.valueOf(index);

		try {
				FileOutputStream outStream = mContext.openFileOutput(
						macroFileName, Context.MODE_PRIVATE);

				PrintWriter out = new PrintWriter(new OutputStreamWriter(
						outStream, "UTF-8"));

				// A null name is stored as "no name".
				out.append(macroName == null ? "no name" : macroName);
				out.append("\n");

				// Each of the four kinds keeps the eight-column layout readMacroListMain expects,
				// filling unused columns with 0. A TV key with index 2, key code 25 and delay 500
				// becomes 2,0,0,0,25,0,0,500. A kind outside the four constants writes only index,
				// kind and delay.
				if (macroCommandList != null) {
					for (int i = 0; i < macroCommandList.size(); i++) {
						out.append(String.valueOf(((MacroCommandItem) macroCommandList.get(i)).getIndex()));
						out.append(",");

						int kind = ((MacroCommandItem) macroCommandList.get(i)).getKind();
						out.append(String.valueOf(kind));
						out.append(",");

						if (kind == MacroCommandItem.MACRO_KIND_COMMAND_KEY_TV) {
							out.append("0");
							out.append(",");
							out.append("0");
							out.append(",");

							out.append(String.valueOf(((MacroCommandItem) macroCommandList.get(i)).getKeyCode()));
							out.append(",");
							out.append("0");
							out.append(",");
							out.append("0");
						}
						// Device-key commands keep device ID, device type and key name, with 0 in
						// the key code and external input columns.
						if (kind == MacroCommandItem.MACRO_KIND_COMMAND_KEY_IRB) {

							out.append(String.valueOf(((MacroCommandItem) macroCommandList.get(i)).getDeviceId()));
							out.append(",");


							out.append(((MacroCommandItem) macroCommandList.get(i)).getDeviceType());
							out.append(",");
							out.append("0");
							out.append(",");

							out.append(((MacroCommandItem) macroCommandList.get(i)).getKeyName());
							out.append(",");
							out.append("0");
						}
						// CEC keys keep the key code and the external input; the device ID, device
						// type and key name columns hold 0.
						if (kind == MacroCommandItem.MACRO_KIND_COMMAND_KEY_CEC) {
							out.append("0");
							out.append(",");
							out.append("0");
							out.append(",");

							out.append(String.valueOf(((MacroCommandItem) macroCommandList.get(i)).getKeyCode()));
							out.append(",");
							out.append("0");
							out.append(",");

							out.append(((MacroCommandItem) macroCommandList.get(i)).getExternalInput());
						}
						// Input switches keep only the external input, in the seventh column.
						if (kind == MacroCommandItem.MACRO_KIND_COMMAND_EXTERNAL_INPUT) {
							out.append("0");
							out.append(",");
							out.append("0");
							out.append(",");
							out.append("0");
							out.append(",");
							out.append("0");
							out.append(",");

							out.append(((MacroCommandItem) macroCommandList.get(i)).getExternalInput());
						}
						out.append(",");
						out.append(String.valueOf(((MacroCommandItem) macroCommandList.get(i)).getDelayTime()));
						out.append("\n");
					}
				}

				out.close();
				outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 手のポインターファイルに書き込み
	 */
	public void writePointerHand(final int num) {

		try {
			FileOutputStream outStream = mContext.openFileOutput(
					"pointer_hand", Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(new OutputStreamWriter(
					outStream, "UTF-8"));

			// Stored as plain decimal text, the form readPointerHand parses with Integer.valueOf.
			out.append(String.valueOf(num));

			out.close();
			outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 使用許諾ファイルに書き込み
	 */
	public void writeUseAgreeFlag(final boolean flag) {

		try {
			FileOutputStream outStream = mContext.openFileOutput(
					"first_start_check", Context.MODE_PRIVATE);

			PrintWriter out = new PrintWriter(new OutputStreamWriter(
					outStream, "UTF-8"));

			// The value written does not matter to readUseAgreeFlag, which only checks that the
			// file exists.
			out.append(String.valueOf(flag));
			out.close();
			outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
