/*
 * Hosts a Cocos2d-x game in an Android activity and gives its native code static entry points for
 * device info, dialogs, links and a single in-app purchase. onCreate stores the instance in me,
 * and most static helpers use it, while UI work is posted to slMainHandler so it runs in order on
 * that handler's thread. A purchase goes from PurchasePack or RestorePurchases to SetupIab,
 * through OpenIAB setup and an inventory query, to mQueryFinishedListener, which launches the
 * purchase flow with a random payload. mPurchaseFinishedListener then checks the SKU and payload
 * before calling the native unlockPack1. The static initializer loads the native libraries before
 * any native method can run.
 */
package com.evneto.abreaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.sbstrm.appirater.Appirater;

import java.security.SecureRandom;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Inventory;
import org.onepf.oms.appstore.googleUtils.Purchase;

/**
 * Most static members read me, which is only assigned in onCreate, so calls that reach it before
 * the activity is created fail with a NullPointerException.
 */
public class ApplicationDemo extends Cocos2dxActivity {

	/**
	 * When true, the score and achievement gates are skipped and onStop finishes the activity and
	 * exits the process.
	 */
	public static boolean amazonVersion = false;

	public static String GC_LEADERBOARD_ID = "AB_top";
	/**
	 * SetupIab returns at once while either flag is true. Both setup outcomes reset both flags to
	 * false, so each later call runs the full setup again.
	 */
	public static boolean mIabReady = false;
	public static boolean mInIabSetup = false;

	/**
	 * Replaced by a new helper each time SetupIab runs setup; both listeners and the purchase
	 * launch read it.
	 */
	public static OpenIabHelper mIABHelper;
	/**
	 * Holds the last inventory that contained details for ab_pack_1.
	 */
	public static Inventory allInventory;

	// Request code for OpenIAB library
	static final int RC_REQUEST = 10001;

	/**
	 * One shared spinner; null means none is showing, and it is only assigned or cleared inside
	 * runnables posted to slMainHandler.
	 */
	public static ProgressDialog progress = null;

	/**
	 * Payload of the latest purchase launch. It starts empty and is replaced on each launch;
	 * verifyDeveloperPayload compares returned purchases against it.
	 */
	public static String lastPayload = "";

	public static boolean appiraterEnabled = false;

	private static boolean koreanVersion = false;
	private static boolean isARM = false;
	private static boolean isFree = false;
	private static String koreanMarket = "SK";

	/**
	 * A no-argument Handler binds to the looper of the thread that first loads this class, and all
	 * posted UI work runs there.
	 */
	public static Handler slMainHandler = new Handler();
	public static boolean isSLReady = false;

	/**
	 * Set on first initialization in SLInit or onCreate; achievements are still loaded on every
	 * call.
	 */
	private static boolean wasSLInit = false;

	/**
	 * Posted rather than called directly so Appirater touches the activity on the handler thread;
	 * nothing happens when appiraterEnabled is false.
	 */
	public static void AppiraterSignificantEvent() {
		if (appiraterEnabled) {
			slMainHandler.post(new Runnable() {
				public void run() {
					Appirater.userDidSignificantEvent(ApplicationDemo.me);
				}
			});
		}
	}

	/**
	 * getLine1Number may return null, so it is mapped to an empty string and callers always
	 * receive a non-null value.
	 */
	public static String getPhoneNumber() {
		String str = ((TelephonyManager) me.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();

		if (str == null) {
			str = "";
		}

		return str;
	}

	public static String getUdid() {
		// Same null-to-empty mapping as getPhoneNumber, applied to the device identifier.
		String str = ((TelephonyManager) me.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		if (str == null) {
			str = "";
		}

		return str;
	}

	public static String getDeviceModel() {
		String str = android.os.Build.MODEL;

		if (str == null) {
			str = "";
		}

		return str;
	}

	public static String getVersion() {
		String str = android.os.Build.VERSION.RELEASE;

		if (str == null) {
			str = "";
		}

		return str;
	}

	/**
	 * Uses print, not println, so consecutive traces run together on one line.
	 */
	public static void Trace(String arg) {
		System.out.print(arg);
	}

	public static void OFShowLeaderboard() {
		if (!amazonVersion) {

		}
	}

	public static void OFSubmitScore(double _score) {
		if (!amazonVersion) {

		}
	}

	public static void SLShowLeaderboard() {
		if (!amazonVersion) {
		}
	}

	public static void SLShowAchievements() {
		if (!amazonVersion) {
		}
	}

	/**
	 * Returns false whatever the value of amazonVersion.
	 */
	public static boolean SLIsSLEnabled() {
		if (!amazonVersion) {
		}

		return false;
	}

	public void callback(int depth) {
		System.out.println("In Java, depth = " + depth + ", limit exceeded");
	}

	/**
	 * Checks connectivity before posting, so nothing is queued while offline.
	 */
	public static void SLSubmitScore(final double _score) {

		if (getInternetStatus()) {
			if (!amazonVersion) {
				slMainHandler.post(new Runnable() {
					public void run() {
					}
				});
			}
		}
	}

	/**
	 * Posted so the flag is read and written only on the handler thread, the same thread as the
	 * onCreate initialization that also sets it.
	 */
	public static void SLInit() {
		slMainHandler.post(new Runnable() {
			public void run() {
				if (!wasSLInit) {

					ApplicationDemo.wasSLInit = true;
				}
				SLLoadAchievements();
			}
		});
	}

	public static void SLLoadAchievements() {
		if (!getInternetStatus()) {
		}
	}

	public static boolean SLhasLoadedAchievements() {
		return false;
	}

	public static boolean SLhasRejectedTerms() {
		return false;
	}

	public static void SLEnable() {
		if (!amazonVersion) {
		}
	}

	public static void SLSubmitAchievement(String _achId) {
		if (!amazonVersion) {
		}
	}

	public void onScoreSubmit(int status, Exception error) {
		System.out.print("Submitted");
	}

	/**
	 * getActiveNetworkInfo is called three times. The result is true only if an active network
	 * exists and reports both available and connected, and false while in airplane mode.
	 */
	public static boolean getInternetStatus() {
		ConnectivityManager conMgr = (ConnectivityManager) me.getSystemService(Context.CONNECTIVITY_SERVICE);
		return conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected();
	}

	public static void InitIab() {
	}

	/**
	 * Start IABHelper setup and query all purchases and skus on success
	 */
	public static void SetupIab(final String _sku, final boolean _restore) {
		// A second purchase or restore request made while one is already set up or being set up is
		// dropped.
		if (mInIabSetup || mIabReady) {
			return;
		}

		slMainHandler.post(new Runnable() {
			public void run() {
				// The spinner appears only after this runnable has finished, since
				// ShowProgressDialog posts to the same handler.
				ShowProgressDialog();

				if (!mIabReady) {
					// Store keys are loaded lazily on first setup, and the map built there is
					// passed to the options builder.
					if (InAppConfig.STORE_KEYS_MAP == null) {
						InAppConfig.init();
					}

					final OpenIabHelper.Options.Builder builder = new OpenIabHelper.Options.Builder().setStoreSearchStrategy(2)
							.setVerifyMode(1).addStoreKeys(InAppConfig.STORE_KEYS_MAP);
					// The candidate stores are limited to the Google Play and Amazon store names.
					builder.addAvailableStoreNames("com.google.play");
					builder.addAvailableStoreNames("com.amazon.apps");
					OpenIabHelper.enableDebuglLogging(true, "OpenIAB");

					mIABHelper = new OpenIabHelper(me, builder.build());

					mIABHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
						public void onIabSetupFinished(IabResult result) {
							// On failure the spinner is hidden and the store's message is shown to
							// the user.
							if (!result.isSuccess()) {
								// Oh noes, there was a problem.
								HideProgressDialog();
								Log.d("inapp", "auth error " + result.getMessage());
								ShowDialog(result.getMessage());

								mInIabSetup = false;
								mIabReady = false;
							} else {
								// On success, all SKUs known for the connected store are queried
								// with details, which mQueryFinishedListener needs in order to
								// find ab_pack_1.
								mInIabSetup = false;
								mIabReady = false;
								Log.d("inapp", "auth ok");
								final String storeName = mIABHelper.getConnectedAppstoreName();
								List<String> skus = OpenIabHelper.getAllStoreSkus(storeName);
								mIABHelper.queryInventoryAsync(true, skus, mQueryFinishedListener);
								return;
							}
						}
					});
				} else {
					final String storeName = mIABHelper.getConnectedAppstoreName();
					List<String> skus = OpenIabHelper.getAllStoreSkus(storeName);
					mIABHelper.queryInventoryAsync(true, skus, mQueryFinishedListener);
				}
			}
		});
	}

	/**
	 * Purchase Pack by its uid
	 */
	public static void PurchasePack(int uid) {
		// Only uid 1 maps to a product; any other uid returns without doing anything, for example
		// uid 2.
		if (uid == 1) {
			if (!getInternetStatus()) {
				slMainHandler.post(new Runnable() {
					public void run() {
						AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(me);
						myAlertDialog.setTitle("Warning");
						myAlertDialog.setMessage("Network connection required");
						myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								arg0.dismiss();
							}
						});
						myAlertDialog.show();
					}
				});
				return;
			}
			String sku = "";
			if (uid == 1) {
				sku = "ab_pack_1";
			}
			SetupIab(sku, false);
		}

	}

	/**
	 * Restore previous purchases
	 * 
	 */
	public static void RestorePurchases() {
		// Same offline warning as PurchasePack, then the same setup path.
		if (!getInternetStatus()) {
			slMainHandler.post(new Runnable() {
				public void run() {
					AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(me);
					myAlertDialog.setTitle("Warning");
					myAlertDialog.setMessage("Network connection required");
					myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
						}
					});
					myAlertDialog.show();
				}
			});
			return;
		}

		SetupIab("", true);
	}

	/**
	 * True only when the purchase carries exactly the payload of the latest launch. A null payload
	 * gives false, because equals(null) is false.
	 */
	public static boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();

		return lastPayload.equals(payload);
	}

	/**
	 * Launches the purchase flow for ab_pack_1 once its details are in the inventory
	 */
	public static IabHelper.QueryInventoryFinishedListener mQueryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			if (result.isFailure()) {
				Log.d("inapp", "failure");
				ShowDialog(result.getMessage());
				HideProgressDialog();
				return;
			}

			// The purchase flow starts only when the inventory includes details for ab_pack_1;
			// otherwise only the spinner is hidden.
			if (inventory != null && inventory.getSkuDetails("ab_pack_1") != null) {
				inventory.getSkuDetails("ab_pack_1").getPrice();
				slMainHandler.post(new Runnable() {
					public void run() {
						String sku = "ab_pack_1";
						if (mIABHelper != null) {
							// Masking with Long.MAX_VALUE clears the sign bit, so the payload is a
							// non-negative decimal string, e.g. -5 becomes 9223372036854775803.
							long num = new SecureRandom().nextLong() & Long.MAX_VALUE;
							lastPayload = Long.toString(num);
							mIABHelper.launchPurchaseFlow(me, sku, RC_REQUEST, mPurchaseFinishedListener, lastPayload);
						}
					}
				});
				allInventory = inventory;
			}

			// Runs before the posted launch, because that runnable is queued behind this callback.
			HideProgressDialog();
		}
	};

	/**
	 * Handles the first level purchase finish event
	 */
	public static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// A failure with response 7 still unlocks the pack; any other failure shows the
			// message and hides the spinner.
			if (result.isFailure()) {
				// Handle error
				Log.d("inapp", "Purchase finished listener 1");
				// 7: item already owned
				if (result.getResponse() == 7) {
					me.unlockPack1();
				} else {
					ShowDialog(result.getMessage());
					HideProgressDialog();
				}
				return;
			}
			// Unlocks only if a purchase came back, it is ab_pack_1, and its payload matches
			// lastPayload.
			if (purchase == null || !"ab_pack_1".equals(purchase.getSku()) || !verifyDeveloperPayload(purchase)) {
				Log.d("inapp", "purchase verification failed");
				HideProgressDialog();
				return;
			}
			me.unlockPack1();
		}
	};

	public static void ShowProgressDialog() {
		// The null check happens at call time, but progress is assigned only when the posted
		// runnable runs.
		if (progress == null) {
			slMainHandler.post(new Runnable() {
				public void run() {
					progress = ProgressDialog.show(me, "", "", true);
				}
			});
		}
	}

	public static void HideProgressDialog() {
		// The check runs inside the runnable, so a hide posted after a show on this handler runs
		// after that show and dismisses it.
		slMainHandler.post(new Runnable() {
			public void run() {
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}
			}
		});
	}

	/**
	 * The message is a centered TextView at size 22; the neutral button has no listener, so it
	 * only closes the dialog.
	 */
	public static void ShowDialog(final String text) {
		slMainHandler.post(new Runnable() {
			public void run() {
				AlertDialog.Builder bld = new AlertDialog.Builder(me);

				TextView myMsg = new TextView(me);
				myMsg.setText(text);
				myMsg.setGravity(Gravity.CENTER_HORIZONTAL);
				myMsg.setTextSize(22);

				bld.setView(myMsg);
				bld.setNeutralButton("OK", null);
				AlertDialog alert = bld.create();
				alert.show();
			}
		});
	}

	/**
	 * Only requests a collection; the runtime may ignore it.
	 */
	public static void CallGC() {
		System.gc();
	}

	public static void OpenURL(String _url) {
		// Starts the activity on the calling thread, unlike OpenFullVersionURL, which posts to
		// slMainHandler.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));

		me.startActivity(browserIntent);
	}

	public static void OpenFullVersionURL() {
		// The URL depends on isARM and koreanMarket. With the defaults (false, "SK") the non-ARM
		// branch is taken, and since the market is not "LG" the last URL is used. When isARM is
		// true and no market matches, url stays empty.
		String url = "";

		if (isARM) {
			if (koreanMarket == "SK") {
				url = "http://fullversion.example/g.php?n=663";
			} else if (koreanMarket == "LG") {
				url = "http://fullversion.example/g.php?n=665";
			} else if (koreanMarket == "KT") {
				url = "http://fullversion.example/g.php?n=664";
			}
		} else {
			if (koreanMarket == "LG") {
				url = "http://fullversion.example/g.php?n=665";
			} else {
				url = "http://fullversion.example/g.php?n=666";
			}
		}

		final String s = url;

		slMainHandler.post(new Runnable() {
			public void run() {

				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));

				me.startActivity(browserIntent);

			}
		});

	}

	/**
	 * The dialog cannot be dismissed by back or outside taps, so the user must choose one of the
	 * two buttons. Yes kills the process; No only closes the dialog.
	 */
	public static void ExitRequest() {
		slMainHandler.post(new Runnable() {
			public void run() {
				AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(me);
				myAlertDialog.setCancelable(false);
				if (koreanVersion) {
					myAlertDialog.setTitle("");
					myAlertDialog.setMessage("‘종료하시겠습니까?");
				} else {
					myAlertDialog.setTitle("Exit");
					myAlertDialog.setMessage("Are you sure want to exit?");
				}

				if (koreanVersion) {
					myAlertDialog.setPositiveButton("네", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							me.killMe();
						}
					});
					myAlertDialog.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});

				} else {
					myAlertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							me.killMe();
						}
					});
					myAlertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
				}

				myAlertDialog.show();
			}
		});
	}

	/**
	 * Ends the process at once, without running the remaining activity lifecycle callbacks.
	 */
	public void killMe() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * The single activity instance that static methods use as context; assigned in onCreate.
	 */
	private static ApplicationDemo me;
	private Cocos2dxGLSurfaceView mGLView;
	private ProgressDialog lgDlg;

	private String skAID = "SK_AID_PLACEHOLDER";
	private String skFreeAID = "SK_FREE_AID_PLACEHOLDER";
	private String ktAID = "KT_AID_PLACEHOLDER";
	private String ktFreeAID = "KT_FREE_AID_PLACEHOLDER";
	private String lgAID = "LG_AID_PLACEHOLDER";
	private String lgArmID = "LG_ARM_ID_PLACEHOLDER";
	private String lgSmthId = "LG_SMTH_ID_PLACEHOLDER";

	private String lgFreeAID = "LG_FREE_AID_PLACEHOLDER";
	private String lgFreeArmID = "LG_FREE_ARM_ID_PLACEHOLDER";
	private String lgFreeSmthId = "LG_FREE_SMTH_ID_PLACEHOLDER";

	private ProgressDialog skDlg;
	private String skMsg;

	private String lgMsg;

	/**
	 * Shared by the terms and SMS flows; closeProgressDialog dismisses it but does not clear the
	 * reference.
	 */
	private ProgressDialog ucPD;

	/**
	 * Runs on the calling thread instead of being posted, and does nothing if no terms or SMS
	 * spinner was ever shown.
	 */
	public static void closeProgressDialog() {
		if (me.ucPD != null) {
			me.ucPD.dismiss();
		}
	}

	/**
	 * Shown only while online. Yes starts the native terms step behind a non-cancelable spinner,
	 * the neutral button opens the privacy details with the same yes action, and no only closes
	 * the dialog.
	 */
	public static void showTermsDialog() {
		if (getInternetStatus()) {
			slMainHandler.post(new Runnable() {
				public void run() {
					AlertDialog.Builder startDialog = new AlertDialog.Builder(me);

					startDialog.setCancelable(false);

					startDialog.setTitle("게임 인증 안내");
					startDialog
							.setMessage("정상적인 구매 여부 및 안정적인 결제를 위해 기기정보 등을 예시통신서버에 전송합니다.\n인증을 거치지 않을 경우 게임이 정상적으로 작동하지 않을 수도 있습니다.\n인증에 동의하십니까?");
					startDialog.setPositiveButton("네", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							me.ucPD = ProgressDialog.show(me, "게임 인증 안내", "인증이 진행 중입니다.");
							me.ucPD.setCancelable(false);
							me.startTerms();
						}
					});

					startDialog.setNeutralButton("개인정보취급방침", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();

							AlertDialog.Builder termsDialog = new AlertDialog.Builder(me);
							termsDialog.setCancelable(false);

							termsDialog.setTitle("개인정보취급방침");
							termsDialog
									.setMessage("1.개인정보 취급자 : 예시통신(주) 070-0000-0000\n2.수집하는 개인정보의 항목 : 기기종류,전화번호,아이템 구매 내역\n3.개인정보 수집목적:이용자 식별, 고객민원 처리, 업데이트 공지 및 마케팅(수신동의 시)\n4.개인정보의 보유기간 : 5년");
							termsDialog.setPositiveButton("네", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									arg0.dismiss();
									me.ucPD = ProgressDialog.show(me, "게임 인증 안내", "인증이 진행 중입니다.");
									me.ucPD.setCancelable(false);
									me.startTerms();
								}
							});

							termsDialog.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									arg0.dismiss();
								}
							});

							termsDialog.show();

						}
					});

					startDialog.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
						}
					});

					startDialog.show();
				}
			});
		}
	}

	/**
	 * Shown only while online. Yes records agreement, and No asks for confirmation: confirming
	 * records refusal, declining records agreement. Each recording path shows ucPD first, which
	 * the native side is left to close.
	 */
	public static void showSmsDialog() {
		if (getInternetStatus()) {
			slMainHandler.post(new Runnable() {
				public void run() {
					AlertDialog.Builder startDialog = new AlertDialog.Builder(me);

					startDialog.setCancelable(false);

					startDialog.setTitle("예시통신 SMS 수신동의");
					startDialog
							.setMessage("\"Amazing Breaker\"다운로드에 감사 드립니다.\n\"Amazing Breaker\"의 신작 및 업데이트 소식과 이벤트 정보를 SMS로 받아보시겠습니까?\n수신동의 철회번호 : 080-000-0000");
					startDialog.setPositiveButton("네", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							me.ucPD = ProgressDialog.show(me, "", "저장 중……");
							me.ucPD.setCancelable(false);
							me.startSmsAgree();
						}
					});

					startDialog.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							AlertDialog.Builder disagreeRequest = new AlertDialog.Builder(me);
							disagreeRequest.setCancelable(false);

							disagreeRequest.setTitle("");
							disagreeRequest
									.setMessage("동일 게임의 업데이트 소식 및 신작 정보에 대한 SMS수신을 거부하시겠습니까?\n거부 시 동일 게임으로 수신 여부를 선택할 수 없습니다.");
							disagreeRequest.setPositiveButton("네", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									arg0.dismiss();
									me.ucPD = ProgressDialog.show(me, "", "저장 중……");
									me.ucPD.setCancelable(false);
									me.startSmsDisagree();
								}
							});
							disagreeRequest.setNegativeButton("아니오", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									arg0.dismiss();
									me.ucPD = ProgressDialog.show(me, "", "저장 중……");
									me.ucPD.setCancelable(false);
									me.startSmsAgree();
								}
							});

							disagreeRequest.show();
						}
					});

					startDialog.show();

				}
			});
		}
	}

	/**
	 * Native methods implemented in the libraries loaded by the static initializer; calling one
	 * before they load fails.
	 */
	public native void termsDialogNo();

	public native void unlockPack1();

	public native void startSmsDisagree();

	public native void startSmsAgree();

	public native void startTerms();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before anything else so that static helpers posted during creation can use the
		// activity.
		me = this;

		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		setContentView(R.layout.helloworld_demo);

		mGLView = findViewById(R.id.helloworld_gl_surfaceview);
		mGLView.setTextField(findViewById(R.id.textField));

		// One ScreenReceiver instance gets screen on/off, user-present and phone-state broadcasts
		// for the activity's lifetime.
		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		screenFilter.addAction(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_USER_PRESENT);
		screenFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		registerReceiver(new ScreenReceiver(), screenFilter);

		// Performs the same one-time flag set and achievement load as SLInit.
		if (!amazonVersion) {
			slMainHandler.post(new Runnable() {
				public void run() {
					if (!wasSLInit) {

						wasSLInit = true;
					}
					SLLoadAchievements();
				}
			});
		}

		// The service starts only when both the Korean-version and ARM flags are set.
		if (koreanVersion && isARM) {
			runArmService();
		}

		if (appiraterEnabled)
			Appirater.appLaunched(me, false);

	}

	private void runArmService() {

	}

	public void onArmResult() {

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("알림").setMessage(lgMsg).setCancelable(false).setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
						me.killMe();
					}
				}).create();
		return alertDialog;
	}

	public static void toBack() {
		// true moves the task back even if this activity is not its root.
		me.moveTaskToBack(true);
	}

	public void onTerminate() {
		System.out.print("The end");
	}

	@Override
	protected void onPause() {
		// The GL view is paused and resumed together with the activity so rendering stops while it
		// is hidden.
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		mGLView.onResume();

		if (amazonVersion) {

		}

	}

	@Override
	protected void onStop() {
		Log.d("Stop", "stop");

		super.onStop();

		// In the Amazon build, stopping the activity ends the process, so each return starts
		// fresh.
		if (amazonVersion) {
			finish();
			System.exit(0);

		}
	}

	static {
		// Runs once when the class loads, loading cocosdenshion before helloworld so the native
		// methods resolve.
		System.out.print("preloaded");
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("helloworld");
		System.out.print("Loaded");
	}
}
