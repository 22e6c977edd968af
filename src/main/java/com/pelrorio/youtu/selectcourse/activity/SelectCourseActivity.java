/*
 * Lets a user pick courses for a class. onCreate reads the class id, class name and back label
 * from the intent, wires the list to an adapter over a shared list, then requests the class's
 * courses. Both the load and the submit request send a millisecond timestamp plus an AES-encrypted
 * JSON map of parameters through CallServer, tagged what 0 or 1, and one listener branches on that
 * tag. A footer moves through loading, failed and hidden states and can be tapped after a failure
 * to retry. Confirm joins the selected ids and submits them, and a successful submit sets the
 * reselect flag on the application and finishes.
 */
package com.pelrorio.youtu.selectcourse.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.selectcourse.adapter.SelectCourseAdapter1;
import com.pelrorio.youtu.selectcourse.bean.ClassBigCourseBean;
import com.pelrorio.youtu.selectcourse.bean.ClassInfoBean;
import com.pelrorio.youtu.selectcourse.common.PriceDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCourseActivity extends BaseActivity implements OnItemClickListener {
	@BindView(R.id.tv_topbar_left)
	TextView			tvTopbarLeft;
	@BindView(R.id.rel_basebacks_exitwang)
	RelativeLayout		relBasebacksExitwang;
	@BindView(R.id.tv_topbar_title)
	TextView			tvTopbarTitle;
	@BindView(R.id.listv_bigcourse)
	ListView			listvBigcourse;
	@BindView(R.id.tv_bottom_confirm_btn)
	TextView			tvBottomConfirmBtn;
	@BindView(R.id.tv_loading)
	TextView			tvLoading;
	@BindView(R.id.lil_list_bottom)
	LinearLayout		lilListBottom;
	@BindView(R.id.progress)
	ProgressBar			progress;
	@BindView(R.id.ll_empty)
	LinearLayout		ll_empty;
	private String		className;
	private AlertView	alertView;
	/**
	 * This list is shared with the adapter: the response handler appends to it and then notifies
	 * the adapter.
	 */
	private List<ClassBigCourseBean>	classBigCourceList		= new ArrayList<ClassBigCourseBean>();
	private SelectCourseAdapter1		selectCourseAdapter;
	private String						classID					= "";
	private MyApplication myApplication;
	private String backContent = "";

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_select_course);
			ButterKnife.bind(this);
			// getStringExtra returns null for a missing extra, so classID and backContent can be
			// null here.
			classID = getIntent().getStringExtra("classID");
			className = getIntent().getStringExtra("className");
			myApplication = (MyApplication) getApplication();
			backContent = getIntent().getStringExtra("backContent");
			initView();
			initData();
		}

	private void initView() {
		// When the back-label extra is empty or missing, a fixed label is shown instead.
		if (DataUtil.isEmpty(backContent)) {
			tvTopbarLeft.setText("选课");
		} else {
			tvTopbarLeft.setText(backContent);
		}
		tvTopbarTitle.setText(DataUtil.subStr(className,11));
		// The activity itself is the item listener, and onItemClick tells the cancel button apart
		// by AlertView.CANCELPOSITION.
		alertView=new AlertView("提示", "您确定退出选课吗？", "取消", new String[] { "确定" }, null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
		selectCourseAdapter = new SelectCourseAdapter1(this, classBigCourceList);
		listvBigcourse.setAdapter(selectCourseAdapter);
	}

	private void initData() {
		getUserClassCourse(myApplication.getUserInfo().getUserID(), classID);
	}

	/**
	 * Both requests share this field, and each call replaces it.
	 */
	private Request<String> request;
	/**
	 * @获取用户班级的课程信息
	 */
	private void getUserClassCourse(String userID, String classID) {
		// The footer goes into its loading state before the request is sent, so it shows the
		// spinner and ignores taps while the load is in flight.
		loadStart();
		request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/to_select_course.do", RequestMethod.GET);
		Map<String, String> paramMap = new HashMap<String, String>();
		// The same millisecond timestamp is sent twice: as time_point inside the encrypted map and
		// in clear text as timePoint.
		String timePoint = String.valueOf(new Date().getTime());
		paramMap.put("time_point", timePoint);
		paramMap.put("userID", userID);
		paramMap.put("classID", classID);
		String paramData = JsonControl.mapToJson(paramMap);
		paramData = DataUtil.aesencrypt(paramData);
		if (request != null) {
			request.add("timePoint", timePoint);
			request.add("paramData", paramData);
			// Tag 0 routes the response to the course-list branch of httpListener.
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}
	
	private	void loadStart(){
		lilListBottom.setVisibility(View.VISIBLE);
		progress.setVisibility(View.VISIBLE);
		tvLoading.setText("加载中...");
		lilListBottom.setClickable(false);
	}
	
	private	void loadFail(){
		progress.setVisibility(View.GONE);
		tvLoading.setText("加载失败，点击重试");
		// The footer stays visible and becomes clickable, so a tap runs lilListBottom and retries
		// the load.
		lilListBottom.setClickable(true);
	}
	private	void loadSuccess(){
		lilListBottom.setVisibility(View.GONE);
	}
	
	@OnClick(R.id.lil_list_bottom)
	public void lilListBottom(View view){
		getUserClassCourse(myApplication.getUserInfo().getUserID(), classID);
	}

	@OnClick(R.id.rel_basebacks_exitwang)
			public void relBasebacksExitwang(View view) {
		alertView.show();

	}

	@OnClick(R.id.tv_bottom_confirm_btn)
	public void btnConfirm(View view) {
		// Selected ids are joined with semicolons, e.g. ids "7" and "9" give "7;9;", which the
		// trim below turns into "7;9".
		String bigCourseIDs = "";
		for (ClassBigCourseBean classBigCourceBean : classBigCourceList) {
			if ("1".endsWith(classBigCourceBean.getIsSelected())) {
				bigCourseIDs += classBigCourceBean.getBigCourseID() + ";";
			}
		}
		// An empty string means nothing was selected, so a toast is shown and no request is sent.
		if ("".equals(bigCourseIDs)) {
			MyToast.getToast(SelectCourseActivity.this).systemNotice("请任选一门课程");
			return;
		}
		if (bigCourseIDs.endsWith(";")) {
			bigCourseIDs = bigCourseIDs.substring(0, bigCourseIDs.length() - 1);
		}
		confirmSelsectCourse(bigCourseIDs);
	}

	private void confirmSelsectCourse(String bigCourseIDs) {
		request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/do_select_course.do", RequestMethod.GET);
		Map<String, String> paramMap = new HashMap<String, String>();
		String timePoint = String.valueOf(new Date().getTime());
		paramMap.put("time_point", timePoint);
		paramMap.put("userID", myApplication.getUserInfo().getUserID());
		paramMap.put("classID", classID);
		paramMap.put("bigCourseIDs", bigCourseIDs);
		String paramData = JsonControl.mapToJson(paramMap);
		paramData = DataUtil.aesencrypt(paramData);
		if (request != null) {
			request.add("timePoint", timePoint);
			request.add("paramData", paramData);
			// Tag 1 routes the response to the submit branch of httpListener.
			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, true);
		}

	}

	@Override
			public void onItemClick(Object o, int position) {
		// The cancel button only closes the dialog, and any other button position closes the
		// activity.
		if (AlertView.CANCELPOSITION == position) {
			alertView.dismiss();
		} else {
			finish();
		}

	}

	@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键切换退出确认框
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && null != alertView) {
			if (alertView.isShowing()) {
				alertView.dismiss();
			} else {
				alertView.show();
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private HttpListener<String>	httpListener			= new HttpListener<String>() {
		@Override
				public void onSucceed(int what, Response<String> response) {
			int responseCode = response.getHeaders().getResponseCode(); // 服务器响应码
			// Any status other than 200 reaches loadFail, whichever request it answers.
			if (responseCode == 200) {
				if (RequestMethod.HEAD == response.getRequestMethod()) {// HEAD请求没有响应体，不处理
				} else {
					if (what == 0) {
						try {
							JSONObject jsonResult = new JSONObject(response.get());
							// An error_code of "00000" means success; any other code shows the
							// server's error text.
							if (!"00000".equals(jsonResult.getString("error_code"))) {
								loadFail();
								MyToast.getToast(SelectCourseActivity.this).systemNotice(jsonResult.getString("error"));
							} else {
								ClassInfoBean classInfoBean=new ClassInfoBean();
								// jsonToBean fills a bean from the classInfo JSON, and a null
								// result is handled as a failed load.
								classInfoBean = (ClassInfoBean) JsonControl.jsonToBean(jsonResult.getString("classInfo"),classInfoBean);
								if (classInfoBean != null) {
									// Courses are appended to the list rather than replacing what
									// is already there.
									classBigCourceList.addAll(classInfoBean.getBigCourseList());
									selectCourseAdapter.notifyDataSetChanged();
									showXuanKeDialog(classInfoBean.getSelectCourseIntro());
									// An empty course list hides the confirm button and shows the
									// empty-state view.
									if (classBigCourceList == null || classBigCourceList.size() == 0) {
										tvBottomConfirmBtn.setVisibility(View.GONE);
										ll_empty.setVisibility(View.VISIBLE);
									} else {
										tvBottomConfirmBtn.setVisibility(View.VISIBLE);
									}
									loadSuccess();
								}else{
									loadFail();
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// A malformed or incomplete response body puts the footer into its
							// retry state.
							loadFail();
							}
					} else if (what == 1) {
						try {
							JSONObject jsonResult = new JSONObject(response.get());
							if (!"00000".equals(jsonResult.getString("error_code"))) {
								MyToast.getToast(SelectCourseActivity.this).systemNotice(jsonResult.getString("error"));
							} else {
								MyToast.getToast(SelectCourseActivity.this).systemNotice("选课成功");
								((MyApplication) getApplication()).setReselectCourse(true);
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							}
					}

				}
			} else {// 404 500
				loadFail();
			}

		}

		@Override
				public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			// A network failure on either request puts the footer into its retry state.
			loadFail();
			}
	};

	private void showXuanKeDialog(String msg) {
		// The course-selection intro returned with the list is shown in a dialog, and the
		// sure-click callback takes no action here.
		PriceDialog.createLinesDialog(this, msg, new PriceDialog.Item1ClickListener() {
			@Override
						public void onSureItemClick(String sureInfo) {
			}
		}).show();
	}
}
