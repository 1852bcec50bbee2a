package jp.pelvivio.gesu.common;

import android.content.Context;
import android.telephony.TelephonyManager;

public class JudgeCarrierUtil {

	// Docomo MCC
	public static final int DOCOMO_ID = 44010;

	// Docomo Carrier Name
	public static final String DOCOMO1 = "NTT";
	public static final String DOCOMO2 = "DOCOMO";
	
	// Docomo Carrier Server ID
	public static final int DOCOMO_SERVER_ID = 1;

	// au MCC
	public static final int AU_ID = 44050;

	// au Carrier Name
	public static final String KDDI = "KDDI";

	// au Carrier Server ID
	public static final int AU_SERVER_ID = 2;

	// SoftBank MCC
	public static final int SOFTBANK_ID = 44020;

	// SoftBank Carrier Name
	public static final String SOFTBANK1 = "oft"; // Nexus5ではSOFTBANKと表示されるが
											// GALAXY'sではsoftbankと小文字になってしまうので、
											// OFTだと小文字になったときに対応できない
	public static final String SOFTBANK2 = "OFT";

	// SoftBank Carrier Server ID
	public static final int SOFTBANK_SERVER_ID = 3;

	// Other Carrier MCC
	public static final int OTHER_CARRIER_ID = 1;

	// Other Carrier Server ID
	public static final int OTHER_CARRIER_SERVER_ID = 4;

	/**
	 * 端末が通信可能なキャリアのMCCを取得
	 * 
	 * @param context
	 * @return キャリアID
	 */
	public static int getCarrierID(Context context) {
		int carrierID = 0;

		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getSimOperator gives the MCC followed by the MNC, so 44010 is compared as one
			// five-digit number. Empty or unparsable values, or any exception, give
			// OTHER_CARRIER_ID (1).
			String carrier = telephonyManager.getSimOperator();
			if (carrier != null && carrier.length() != 0) {
				carrierID = Integer.parseInt(carrier);
			} else {
				carrierID = OTHER_CARRIER_ID;
			}

		} catch (Exception e) {
			e.printStackTrace();
			carrierID = OTHER_CARRIER_ID;
		}

		return carrierID;
	}

	/**
	 * 端末が通信可能なキャリア名を取得
	 * 
	 * @param context
	 * @return キャリア名
	 */
	public static String getCarrierName(Context context) {
		String carrier;

		try {

			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			carrier = telephonyManager.getSimOperatorName();
		} catch (Exception e) {
			e.printStackTrace();
			// Fallback on any exception. It contains none of the carrier name fragments, so it
			// falls through to the other-carrier server ID.
			carrier = "OTHER_CARRIER";
		}

		return carrier;
	}

	/**
	 * キャリア判定 ※NTTキャリア or MCCコード(44010)で判定
	 * 
	 * @param context
	 * @return //true:NTTキャリア
	 */
	public static boolean isDocomo(Context context) {

		boolean isDoCoMo = false;

		String carrier = JudgeCarrierUtil.getCarrierName(context);

		// Either a name substring or the numeric SIM operator code is enough.
		if (carrier.contains(DOCOMO1) || carrier.contains(DOCOMO2) || JudgeCarrierUtil.getCarrierID(context) == DOCOMO_ID) {
			isDoCoMo = true;
		}

		return isDoCoMo;
	}

	/**
	 * キャリアのサーバーIDを取得
	 * 
	 * @param context
	 * @return サーバーID
	 */
	public static int getServerID(Context context) {

		int carrierServerID = 0;

		String carrier = JudgeCarrierUtil.getCarrierName(context);

		// Order matters: DOCOMO is tested first, and only it also accepts the numeric code; au and
		// SoftBank are matched by name alone. contains is case-sensitive, so "oft" covers
		// "softbank" and "SoftBank", and "OFT" covers "SOFTBANK".
		if (carrier.contains(DOCOMO1) || carrier.contains(DOCOMO2) || JudgeCarrierUtil.getCarrierID(context) == DOCOMO_ID) {
			carrierServerID = DOCOMO_SERVER_ID;
		} else if (carrier.contains(KDDI)) {
			carrierServerID = AU_SERVER_ID;
		} else if (carrier.contains(SOFTBANK1) || carrier.contains(SOFTBANK2)) {
			carrierServerID = SOFTBANK_SERVER_ID;
		} else {
			carrierServerID = OTHER_CARRIER_SERVER_ID;
		}

		return carrierServerID;
	}

}
