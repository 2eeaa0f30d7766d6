/*
 * Builds fixed sample data for the remote: lists of CEC devices, IR blaster settings and native BD
 * links, plus two demo RdHost entries, a recorder and a TV. initSample is the one method here that
 * changes stored data. It removes hosts carrying the two demo MAC addresses from the
 * RdHostContentProviderClient store, then adds fresh demo hosts when the demo flag is on. The flag
 * itself is kept on disk by FileManager through getDemoFlag and setDemoFlag. The context sits in a
 * static field, so every instance uses whichever context was assigned last.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.model.CecDeviceListItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.IrBlasterSettingItem;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * リモコンのデモデータを作成するユーティリティクラス。<br />
 * Receiver Devicesがリストアップされていない場合用に、サンプルデータを作成する。
 */
public class DemoDatas {

	/** レグザモデル 判別用 */
	public static final int MTYPE_REGZA = 1;
	public static final int MTYPE_NEWREGZA = 3;
	/**
	 * Type written into the demo recorder host by getDemoUsRdHost; the demo TV host gets
	 * MTYPE_REGZA instead.
	 */
	public static final int MTYPE_RD = 0;
	/**
	 * Static, yet assigned from the constructor and from initSample. The most recent such call on
	 * any instance therefore decides which context getDemoUsRdHost and getDemoUsTvHost use to look
	 * up their name strings.
	 */
	private static Context mContext;

	/**
	 * Created once from the constructor's context and used to read and write the demo flag file;
	 * initSample does not replace it.
	 */
	private FileManager mFileManager;
	/**
	 * コンストラクタ.
	 * @param context Context
	 */
	public DemoDatas(final Context context) {
		this.mContext = context;

		mFileManager = new FileManager(mContext);
	}

	/**
	 * Returns five CEC devices with IDs 5001 to 5005 on inputs HDMI_1 to HDMI_5, each name paired
	 * with the logical address set below it (1, 3, 4, 5 and 14). A new list is built on every
	 * call, so changes made by one caller do not reach another.
	 */
	public List getDemoCecDeviceListItem() {
		List demoList = new ArrayList();

		CecDeviceListItem cecDeviceListItem1 = new CecDeviceListItem();
		cecDeviceListItem1.putDeviceId(5001);
		cecDeviceListItem1.putExternalInput("HDMI_1");
		cecDeviceListItem1.putDeviceName("RECORDING_DEVICE");
		cecDeviceListItem1.putLogicalAddress(1);
		demoList.add(cecDeviceListItem1);

		CecDeviceListItem cecDeviceListItem2 = new CecDeviceListItem();
		cecDeviceListItem2.putDeviceId(5002);
		cecDeviceListItem2.putExternalInput("HDMI_2");
		cecDeviceListItem2.putDeviceName("TUNER");
		cecDeviceListItem2.putLogicalAddress(3);
		demoList.add(cecDeviceListItem2);

		CecDeviceListItem cecDeviceListItem3 = new CecDeviceListItem();
		cecDeviceListItem3.putDeviceId(5003);
		cecDeviceListItem3.putExternalInput("HDMI_3");
		cecDeviceListItem3.putDeviceName("PLAYBACK_DEVICE");
		cecDeviceListItem3.putLogicalAddress(4);
		demoList.add(cecDeviceListItem3);

		CecDeviceListItem cecDeviceListItem4 = new CecDeviceListItem();
		cecDeviceListItem4.putDeviceId(5004);
		cecDeviceListItem4.putExternalInput("HDMI_4");
		cecDeviceListItem4.putDeviceName("AUDIO_STREAM");
		cecDeviceListItem4.putLogicalAddress(5);
		demoList.add(cecDeviceListItem4);

		CecDeviceListItem cecDeviceListItem5 = new CecDeviceListItem();
		cecDeviceListItem5.putDeviceId(5005);
		cecDeviceListItem5.putExternalInput("HDMI_5");
		cecDeviceListItem5.putDeviceName("OTHERS");
		cecDeviceListItem5.putLogicalAddress(14);
		demoList.add(cecDeviceListItem5);

		return demoList;
	}

	/**
	 * Delegates to FileManager.readDemoFlag, and the initial true is always overwritten. The
	 * result is true when no demo_check file exists, and otherwise comes from the last line of
	 * that file.
	 */
	public boolean getDemoFlag() {
		boolean demoFlag = true;

		demoFlag = mFileManager.readDemoFlag();

		return demoFlag;
	}

	/**
	 * Returns eight IR blaster settings with device IDs 1 to 8, each with title, brand and model
	 * "0". Device 4 has input "UNKNOWN" and type "0". The others take HDMI_1 to HDMI_7 in ID
	 * order, skipping device 4, so device 5 gets HDMI_4 and device 8 gets HDMI_7.
	 */
	public List getDemoIrBlasterSettingItem() {
		List demoList = new ArrayList();

		IrBlasterSettingItem irBlasterSettingItem = new IrBlasterSettingItem();
		irBlasterSettingItem.putDeviceID(1);
		irBlasterSettingItem.putExternalInput("HDMI_1");
		irBlasterSettingItem.putDeviceTitle("0");
		irBlasterSettingItem.putBrand("0");
		irBlasterSettingItem.putModel("0");
		irBlasterSettingItem.putType("CABLE");
		demoList.add(irBlasterSettingItem);

		IrBlasterSettingItem irBlasterSettingItem2 = new IrBlasterSettingItem();
		irBlasterSettingItem2.putDeviceID(2);
		irBlasterSettingItem2.putExternalInput("HDMI_2");
		irBlasterSettingItem2.putDeviceTitle("0");
		irBlasterSettingItem2.putBrand("0");
		irBlasterSettingItem2.putModel("0");
		irBlasterSettingItem2.putType("SATELLITE");
		demoList.add(irBlasterSettingItem2);

		IrBlasterSettingItem irBlasterSettingItem3 = new IrBlasterSettingItem();
		irBlasterSettingItem3.putDeviceID(3);
		irBlasterSettingItem3.putExternalInput("HDMI_3");
		irBlasterSettingItem3.putDeviceTitle("0");
		irBlasterSettingItem3.putBrand("0");
		irBlasterSettingItem3.putModel("0");
		irBlasterSettingItem3.putType("PLAYER_BD_DVD");
		demoList.add(irBlasterSettingItem3);

		IrBlasterSettingItem irBlasterSettingItem4 = new IrBlasterSettingItem();
		irBlasterSettingItem4.putDeviceID(4);
		irBlasterSettingItem4.putExternalInput("UNKNOWN");
		irBlasterSettingItem4.putDeviceTitle("0");
		irBlasterSettingItem4.putBrand("0");
		irBlasterSettingItem4.putModel("0");
		irBlasterSettingItem4.putType("0");
		demoList.add(irBlasterSettingItem4);

		IrBlasterSettingItem irBlasterSettingItem5 = new IrBlasterSettingItem();
		irBlasterSettingItem5.putDeviceID(5);
		irBlasterSettingItem5.putExternalInput("HDMI_4");
		irBlasterSettingItem5.putDeviceTitle("0");
		irBlasterSettingItem5.putBrand("0");
		irBlasterSettingItem5.putModel("0");
		irBlasterSettingItem5.putType("VCR");
		demoList.add(irBlasterSettingItem5);

		IrBlasterSettingItem irBlasterSettingItem6 = new IrBlasterSettingItem();
		irBlasterSettingItem6.putDeviceID(6);
		irBlasterSettingItem6.putExternalInput("HDMI_5");
		irBlasterSettingItem6.putDeviceTitle("0");
		irBlasterSettingItem6.putBrand("0");
		irBlasterSettingItem6.putModel("0");
		irBlasterSettingItem6.putType("AUDIO");
		demoList.add(irBlasterSettingItem6);

		IrBlasterSettingItem irBlasterSettingItem7 = new IrBlasterSettingItem();
		irBlasterSettingItem7.putDeviceID(7);
		irBlasterSettingItem7.putExternalInput("HDMI_6");
		irBlasterSettingItem7.putDeviceTitle("0");
		irBlasterSettingItem7.putBrand("0");
		irBlasterSettingItem7.putModel("0");
		irBlasterSettingItem7.putType("PLAYER_CD");
		demoList.add(irBlasterSettingItem7);

		IrBlasterSettingItem irBlasterSettingItem8 = new IrBlasterSettingItem();
		irBlasterSettingItem8.putDeviceID(8);
		irBlasterSettingItem8.putExternalInput("HDMI_7");
		irBlasterSettingItem8.putDeviceTitle("0");
		irBlasterSettingItem8.putBrand("0");
		irBlasterSettingItem8.putModel("0");
		irBlasterSettingItem8.putType("VIDEO_ACCESSORY");
		demoList.add(irBlasterSettingItem8);

		return demoList;
	}

	/**
	 * ネイティブBDのデモデータを取得する。
	 *
	 * @return NativeBDItem データリスト
	 */
	public List getDemoNativeBDItem() {
		List demoList = new ArrayList();

		NativeBDItem item = new NativeBDItem();

		// The BD and TV MAC addresses are the same ones given to the demo recorder and demo TV
		// hosts, so this single item links those two demo hosts.
		item = new NativeBDItem();
		item.putIndex(1);
		item.putBdDeviceName("Toshiba - DEMO RD");
		item.putBdExternalInput("HDMI_1");
		item.putBdMac("aa:ff:ff:ff:ff:ff");
		item.putTvDeviceName("Toshiba - DEMO TV");
		item.putTvMac("ab:ff:ff:ff:ff:ff");
		demoList.add(item);

		return demoList;
	}

	/**
	 * Demo recorder host: MTYPE_RD, port 4000 with no SSL port, MAC aa:ff:ff:ff:ff:ff, id 1 and
	 * isAlive true. Its name comes from string resources through the static context.
	 */
	public RdHost getDemoUsRdHost() {
		RdHost rdHost = new RdHost();

		rdHost.name = this.mContext.getString(R.string.demo_us_rd_name);

		rdHost.ip = "192.168.1.256";
		rdHost.username = "1";
		rdHost.password = "1";
		rdHost.mac = "aa:ff:ff:ff:ff:ff";
		rdHost.port = "4000";
		rdHost.portSSL = null;
		rdHost.type = MTYPE_RD;
		rdHost.m_code = "";
		rdHost.ch = "";
		rdHost.isAlive = true;
		rdHost.status = null;
		rdHost.thread = null;
		rdHost.socket = null;
		rdHost.isGestureMode = false;
		rdHost.id = 1;
		rdHost.my_ip = "";

		return rdHost;
	}
	/**
	 * Demo TV host: same address, credentials and id 1 as the recorder, but MTYPE_REGZA, port
	 * 8080, SSL port 4430 and MAC ab:ff:ff:ff:ff:ff.
	 */
	public RdHost getDemoUsTvHost() {
		RdHost rdHost = new RdHost();

		rdHost.name = this.mContext.getString(R.string.demo_us_tv_name);

		rdHost.ip = "192.168.1.256";
		rdHost.username = "1";
		rdHost.password = "1";
		rdHost.mac = "ab:ff:ff:ff:ff:ff";
		rdHost.port = "8080";
		rdHost.portSSL = "4430";
		rdHost.type = MTYPE_REGZA;
		rdHost.m_code = "";
		rdHost.ch = "";
		rdHost.isAlive = true;
		rdHost.status = null;
		rdHost.thread = null;
		rdHost.socket = null;
		rdHost.isGestureMode = false;
		rdHost.id = 1;
		rdHost.my_ip = "";

		return rdHost;
	}

	/**
	 * サンプルデータ作成
	 */
	public void initSample(final Context context) {

		// Replaces the static context for every instance, while mFileManager keeps the context it
		// was built with.
		this.mContext = context;

		List hostsUs = null;
		RdHostContentProviderClient usRdHostCp = new RdHostContentProviderClient(mContext);
		hostsUs = usRdHostCp.getRdHostList();

		// Only the two MAC addresses assigned in getDemoUsTvHost and getDemoUsRdHost are matched,
		// so other saved hosts stay. hostsUs was fetched before any deletion, so the loop walks
		// the list as it stood then.
		if (usRdHostCp.existDemoData()) {
			for (Object host : hostsUs) {
				if (((RdHost) host).mac.equals("ab:ff:ff:ff:ff:ff")
						|| ((RdHost) host).mac.equals("aa:ff:ff:ff:ff:ff")) {
					usRdHostCp.deleteHost(((RdHost) host).id);
				}
			}
		}

		// Runs after the cleanup. With the flag on, the TV host is added first, then the recorder.
		// With the flag off, no demo host is added.
		if (getDemoFlag()) {
			usRdHostCp.addHost(getDemoUsTvHost());
			usRdHostCp.addHost(getDemoUsRdHost());
		}

	}

	/**
	 * Writes the flag through FileManager.writeDemoFlag into the same demo_check file that
	 * getDemoFlag and initSample read back.
	 */
	public void setDemoFlag(boolean demoFlag) {
		mFileManager.writeDemoFlag(demoFlag);
	}
}
