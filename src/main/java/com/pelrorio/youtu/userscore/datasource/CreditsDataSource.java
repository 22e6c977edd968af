/*
 * Loads the current user's per-class score list for the MVC helper, blocking the caller's thread
 * until an asynchronous HTTP request answers. refresh creates a fresh latch, clears failure and
 * calls initData, which builds an encrypted GET request and queues it with a listener. The
 * listener parses the JSON into classList and counts the latch down in both its success and
 * failure callbacks. refresh then either throws the recorded parse failure or builds a UserScore
 * from the application's user info plus a copy of classList. There is a single page only: loadMore
 * returns null and hasMore returns false.
 */
package com.pelrorio.youtu.userscore.datasource;

import android.support.v4.app.FragmentActivity;

import com.shizhefei.mvc.IDataSource;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.userscore.bean.ClassInfo;
import com.pelrorio.youtu.userscore.bean.UserScore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditsDataSource implements IDataSource<UserScore> {

	private Request<String> request;
	private FragmentActivity mContext;
	private MyApplication app;
	/**
	 * Filled by the callback; each UserScore gets its own copy, so a later refresh does not change
	 * the list an adapter already shows.
	 */
	private List<ClassInfo> classList = new ArrayList<>();
	/**
	 * Replaced at the start of each refresh; refresh blocks on it until one listener callback
	 * releases it.
	 */
	private CountDownLatch done;
	/** The parse failure of the last refresh, thrown to the caller; null when it parsed. */
	private Exception failure;

	public CreditsDataSource(FragmentActivity context) {
		mContext = context;
		app = (MyApplication) mContext.getApplicationContext();
	}

	/**
	 * 获取第一页的数据，并实现DataSource接口
	 *
	 * @return 最新页的实体数组
	 * @throws Exception
	 */
	@Override
	public UserScore refresh() throws Exception {
		// Runs on the helper's worker thread: waits until the response has filled classList.
		done = new CountDownLatch(1);
		failure = null;
		initData();
		done.await();
		if (failure != null) {
			throw failure;
		}
		UserScore userScore = new UserScore();
		userScore.setUserImage(app.getUserInfo().getUserImage());
		userScore.setSex(app.getUserInfo().getSex());
		userScore.setUserName(app.getUserInfo().getUserName());
		userScore.setSubject(app.getUserInfo().getSubject());
		userScore.setUserSchool(app.getUserInfo().getCompanyName());
		userScore.setClassList(new ArrayList<>(classList));
		return userScore;
	}

	/**
	 * 加载下一页的数据，并实现DataSource接口
	 *
	 * @return 下一页的实体数组
	 * @throws Exception
	 */
	@Override
	public UserScore loadMore() throws Exception {
		return null;
	}

	/**
	 * 是否还有更多数据
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * 获取我中心详情
	 */
	private void initData() throws Exception{
		// Captures this refresh's latch so the callback releases the latch it belongs to even if a
		// later refresh replaces done.
		final CountDownLatch latch = done;
		request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/score/get_user_class_jifen_list.do",
				RequestMethod.GET);
		// The network is tried first, and the cache is read only if that request fails.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<String, String>();
		// A millisecond timestamp, sent both inside the encrypted parameters and as a plain
		// timePoint field.
		String timePoint = String.valueOf(new Date().getTime());
		paramMap.put("time_point", timePoint);
		paramMap.put("userID", app.getUserInfo().getUserID());
		paramMap.put("appOrigin", VersionCtrl.getype());
		String paramData = JsonControl.mapToJson(paramMap);
		// Only the encrypted JSON and the timestamp travel on the request; userID and appOrigin
		// are not sent in plain form.
		paramData = DataUtil.aesencrypt(paramData);
		if (request != null) {
			request.add("timePoint", timePoint);
			request.add("paramData", paramData);
			// what 0 tags this request, and the listener parses a response only when what is 0.
			CallServer.getRequestInstance().add(mContext, 0, request,
					new HttpListener<String>() {
						@Override
						public void onSucceed(int what, Response<String> response) {
							// Non-200 codes and HEAD responses skip parsing but still release the
							// latch below.
							if (response.getHeaders().getResponseCode() == 200
									&& RequestMethod.HEAD != response
									.getRequestMethod()) {

								if (what == 0) {
									JSONObject jsonResult = null;
									try {
										jsonResult = new JSONObject(response.get());
									} catch (JSONException e) {
										e.printStackTrace();
										// On a parse error jsonResult stays null, so the branch
										// below is skipped and refresh throws this exception.
										failure = e;
									}
									switch (what) {
										case 0:
											try {
												// Only an error_code of "00000" replaces classList;
												// any other code keeps the previous entries and
												// records no failure.
												if (jsonResult != null && jsonResult.getString("error_code").equals(
														"00000")) {
													List<ClassInfo> classInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("classList"), ClassInfo.class);
													// An empty classList clears the previous entries.
													classList.clear();
													if (classInfoList != null && classInfoList.size() > 0) {
														classList.addAll(classInfoList);
													}
												}
											} catch (Exception e) {
												e.printStackTrace();
												failure = e;
											}
											break;
										default:
											break;
									}
								}
							}
							// This must be reached on every path, otherwise done.await() in
							// refresh blocks the worker thread forever.
							latch.countDown();
						}

						@Override
						public void onFailed(int what, String url, Object tag,
								Exception exception, int responseCode,
								long networkMillis) {
							// No failure is recorded here, so refresh returns a UserScore built
							// from the classList of the last successful response.
							latch.countDown();
						}
					}, true, false);
		}
	}
}
