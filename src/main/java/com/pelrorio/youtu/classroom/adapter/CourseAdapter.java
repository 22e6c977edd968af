/*
 * Shows a classroom screen as one list: a header row at position 0 built from a ClassRoomTop,
 * followed by one row per pushed course. Data arrives through notifyDataChanged, which replaces or
 * appends, and the header's look depends on flags the screen sets beforehand through changeSelect
 * and dataBus. The header can open an action sheet of the classes passed to the constructor;
 * picking one calls back into ClassRoom1Fragment and saves the chosen index to SharedPreferences.
 * The "study next" button sends an encrypted request through CallServer, and httpListener asks the
 * fragment to reload the class list when the server accepts it. Course rows pass their taps to an
 * ItemClickListener, and updateCourseInfo patches one course in place after it changes elsewhere.
 */
package com.pelrorio.youtu.classroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.classroom.bean.ClassRoomTop;
import com.pelrorio.youtu.classroom.bean.CourseList;
import com.pelrorio.youtu.classroom.fragment.ClassRoom1Fragment;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.selectcourse.activity.SelectCourseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two view types share one list: getItemViewType maps position 0 to the header and every other
 * position to a course row, so course index = adapter position - 1.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        IDataAdapter<Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>> {
    /**
     * Value1 holds the header (null until the first refresh) and value2 the course list. The list
     * object is created here and afterwards only cleared or appended to, so getItemCount and the
     * bind methods never see a null list.
     */
    private Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>> mData = new Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>>(null, new ArrayList<CourseList.UserCourseModelBean.UserCoursePushListBean>());
    private static final int ITEM_ClassRoomTop = 0;
    private static final int ITEM_ClassRoom = 1;
    /**
     * Both notice flags are compared with "1" in the header bind; any other value, including null,
     * counts as off.
     */
    private String isSelectedNotice;
    private String isLearnedNotitce;
    private String index;
    private Context context;
    /**
     * Reassigned on every course-row bind, so it holds whichever row was bound last, not a
     * specific row.
     */
    private CourseList.UserCourseModelBean.UserCoursePushListBean coursePushListBean;
    private ClassRoom1Fragment classRoom1Fragment;
    /**
     * Class list from the constructor. Its order defines the action-sheet entries and therefore
     * the index passed to changeClass, and a size of exactly 1 hides the change-class button.
     */
    private List<ClassList.ClassListBean> listBeen;
    private String isStudySelect;
    /**
     * When "1", the header switches to select-course mode; set through changeSelect.
     */
    private String appearSelect;
    /**
     * Backing store for the "classIndex" written when a class is picked from the action sheet.
     */
    private SharedPreferences storagePreference;


    /**
     * The context must be an Activity: it is cast here to read the display size and later to call
     * startActivityForResult.
     */
    public CourseAdapter(Context context, List<ClassList.ClassListBean> mListBean, ClassRoom1Fragment classRoom1Fragment) {
        this.inflater = LayoutInflater.from(context);
        this.listBeen = mListBean;
        this.context = context;
        this.classRoom1Fragment = classRoom1Fragment;
        storagePreference = context.getSharedPreferences("storeage", Context.MODE_APPEND);
        // Screen width is read once here, so later image heights follow the width at construction
        // time, not after a rotation.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    private LayoutInflater inflater;
    /**
     * Stays null until setItemClickListener is called; each click path checks for null.
     */
    private ItemClickListener itemClickListener = null;


    /**
     * The whole-row click handler is attached only if a listener is already set when the row is
     * bound, so set it before data arrives. The agree and select handlers check for the listener
     * at click time instead.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int screenWidth = 0;

    /**
     * Cached by the header bind and read later by the header's click handlers, so a tap uses the
     * header data of the latest bind.
     */
    ClassRoomTop classRoomTop;
    private Request<String> requestXiHuanState;
    private Request<String> requestShouCangState;
    private Request<String> requestNextCuorse;

    /**
     * Asks the server to push the next course for the given user and class. The parameters go into
     * a map, are turned into JSON, encrypted with DataUtil.aesencrypt and sent as "paramData". The
     * request is queued with what = 3 so that httpListener handles the answer.
     */
    public void getNextCuorse(String userID, String classID) {
        requestNextCuorse = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/course/to_manual_push_course.do", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK makes NoHttp skip its cache, so each tap really reaches the server.
        requestNextCuorse.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        // Milliseconds since the epoch. The same value is sent both inside the encrypted payload
        // and in clear as "timePoint".
        String time_point = String.valueOf(new Date().getTime());
        map.put("time_point", time_point);
        map.put("userID", userID);
        map.put("classID", classID);
        String json = JsonControl.mapToJson(map);
        String paramData = DataUtil.aesencrypt(json);
        if (requestNextCuorse != null) {
            requestNextCuorse.add("timePoint", time_point);
            requestNextCuorse.add("paramData", paramData);
            CallServer.getRequestInstance().add(context, 3, requestNextCuorse, httpListener, true, true);
        }
    }

    /**
     * Only stores the flag; the header reflects it on its next bind, so the caller must trigger a
     * redraw.
     */
    public void changeSelect(String isSelect) {
        appearSelect = isSelect;
    }

    public void studyNext(String isStudy) {
        isStudySelect = isStudy;
    }

    /**
     * Like changeSelect, these values take effect only when the header is bound again.
     */
    public void dataBus(String isSelected, String isLearned, String index) {
        isSelectedNotice = isSelected;
        isLearnedNotitce = isLearned;
        this.index = index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ClassRoomTop:
                viewHolder = new ClassRoomTopViewHolder(inflater.inflate(R.layout.classroom_top, parent, false));
                break;
            case ITEM_ClassRoom:
                viewHolder = new ClassRoomViewHolder(inflater.inflate(R.layout.classroom, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_ClassRoomTop:
                onBindClassRoomTopViewHolder(holder, position);
                break;
            case ITEM_ClassRoom:
                onBindClassRoomViewHolder(holder, position);
                break;
        }
    }

    /**
     * Expects mData's value1 to be non-null, since classRoomTop is read without a check. Holders
     * are reused, so every branch below must set each view it relies on.
     */
    private void onBindClassRoomTopViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ClassRoomTopViewHolder viewHolder = (ClassRoomTopViewHolder) holder;
        classRoomTop = mData.getValue1();
        Log.i("1111=====", "" + classRoomTop.getTopImage());
        Glide.with(context).load(classRoomTop.getTopImage()).into(viewHolder.ivHeadImage);
        // Same action sheet as change(): one entry per class name, all handled by
        // changeCuorseClickLister.
        viewHolder.btClassroomChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog actionDialog = new ActionSheetDialog(context).builder();
                actionDialog.setCanceledOnTouchOutside(true);
                for (int i = 0; i < listBeen.size(); i++) {
                    actionDialog.addSheetItem(listBeen.get(i).getClassName(), null, changeCuorseClickLister);
                }
                actionDialog.show();
            }
        });
        // All three optional panels are hidden first so that a reused holder does not keep a panel
        // from a previous bind; the branches below then show at most one.
        viewHolder.relSelectCuorse.setVisibility(View.GONE);
        viewHolder.studyNextClass.setVisibility(View.GONE);
        viewHolder.selectClass.setVisibility(View.GONE);
        viewHolder.tvClassroomTitle.setText(classRoomTop.getTvClassroomTitle());
        Log.i("appearSelect", "" + appearSelect);
        // Select-course mode: the class-change area and the study-next panel are hidden, the day
        // and percent counters show "-", and only the select-course panel is visible.
        if ("1".equals(appearSelect)) {
            viewHolder.selectClass.setVisibility(View.GONE);
            viewHolder.rlClassroomChange.setVisibility(View.GONE);
            viewHolder.studyNextClass.setVisibility(View.GONE);
            viewHolder.tvClassroomNum.setText("-");
            viewHolder.tvClassroomPercent.setText("-");
            viewHolder.relSelectCuorse.setVisibility(View.VISIBLE);
            viewHolder.relSelectCuorse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The course picker opens only when getIsClassOver returns "0"; any other
                    // value shows a toast. Request code 547 is what the host Activity receives in
                    // onActivityResult.
                    if ("0".equals(classRoomTop.getIsClassOver())) {
                        Intent ii = new Intent(context, SelectCourseActivity.class);
                        ii.putExtra("classID", classRoomTop.getClassID());
                        ii.putExtra("className", classRoomTop.getTvClassroomTitle());
                        ii.putExtra("backContent", "课堂");
                        ((Activity) context).startActivityForResult(ii, 547);
                    } else {
                        MyToast.show(context,"课程已结束");
                    }
                }
            });
        } else {
            // Normal mode. isSelectedNotice is tested before isLearnedNotitce, so when both are
            // "1" only the select-class panel appears.
            viewHolder.rlClassroomChange.setVisibility(View.VISIBLE);
            viewHolder.tvClassroomClassNames.setText(classRoomTop.getClassName());
            viewHolder.studyNextClass.setVisibility(View.GONE);
            viewHolder.relSelectCuorse.setVisibility(View.GONE);
            if ("1".equals(isSelectedNotice)) {
                viewHolder.selectClass.setVisibility(View.VISIBLE);
                viewHolder.studyNextClass.setVisibility(View.GONE);
                viewHolder.selectClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(classRoomTop.getIsClassOver())) {
                            Intent ii = new Intent(context, SelectCourseActivity.class);
                            ii.putExtra("classID", classRoomTop.getClassID());
                            ii.putExtra("className", classRoomTop.getTvClassroomTitle());
                            ii.putExtra("backContent", "课堂");
                            ((Activity) context).startActivityForResult(ii, 547);
                        }else {
                            MyToast.show(context,"班级已经结束");
                        }
                    }
                });
            } else if ("1".equals(isLearnedNotitce)) {
                viewHolder.selectClass.setVisibility(View.GONE);
                viewHolder.studyNextClass.setVisibility(View.VISIBLE);
                viewHolder.studyNextClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled for 500 ms after a tap so that a quick second tap
                        // does not send a second request; the Handler posts the re-enable to the
                        // thread that handled the click.
                        viewHolder.studyNextClass.setEnabled(false);
                        // The user ID comes from the logged-in user held by MyApplication, and the
                        // class ID from the header data cached at bind time.
                        getNextCuorse(((MyApplication) context.getApplicationContext()).getUserInfo().getUserID(), classRoomTop.getClassID());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.studyNextClass.setEnabled(true);
                            }
                        }, 500);
                    }
                });
            } else {
                viewHolder.studyNextClass.setVisibility(View.GONE);
            }
            // DataUtil.isEmpty values are shown as "-" instead of a blank counter.
            viewHolder.tvClassroomNum.setText(DataUtil.isEmpty(classRoomTop.getDayNum()) ? "-" : classRoomTop.getDayNum());
            viewHolder.tvClassroomPercent.setText(DataUtil.isEmpty(classRoomTop.getPercentNum()) ? "-" : classRoomTop.getPercentNum());
            Log.i("444", "" + classRoomTop.getImgUserHead());
            // With no avatar URL the bundled default image is loaded; both paths crop the picture
            // into a circle, and the URL path falls back to the same default on error.
            if (DataUtil.isEmpty(classRoomTop.getImgUserHead())) {
                Glide.with(context).load(R.mipmap.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(viewHolder.ivClassroomHeadiv);
            } else {
                Glide.with(context).load(classRoomTop.getImgUserHead()).error(R.mipmap.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(viewHolder.ivClassroomHeadiv);
            }
            // Only the value "1" sets an image here; other values leave the sex icon unchanged.
            if ("1".equals(classRoomTop.getSex())) {
                viewHolder.ivClassroomSex.setImageResource(R.mipmap.icon_male);
            }
            viewHolder.tvClassroomPopname.setText(classRoomTop.getUserName());
            // The change button is hidden only for exactly one class. A null or longer list, and
            // also an empty one, leaves it visible.
            if (listBeen != null && listBeen.size() == 1) {
                viewHolder.btClassroomChange.setVisibility(View.GONE);
            } else {
                viewHolder.btClassroomChange.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Public entry to the same class picker that the header button opens, for callers outside the
     * list.
     */
    public void change() {
        ActionSheetDialog actionDialog = new ActionSheetDialog(context).builder();
        actionDialog.setCanceledOnTouchOutside(true);
        for (int i = 0; i < listBeen.size(); i++) {
            actionDialog.addSheetItem(listBeen.get(i).getClassName(), null, changeCuorseClickLister);
        }
        actionDialog.show();
    }

    /**
     * The sheet ids are treated as one-based: picking id 1 calls changeClass(0) and stores
     * classIndex 0. The fragment is told first, then the index is saved.
     */
    ActionSheetDialog.OnSheetItemClickListener changeCuorseClickLister = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int id, String name) {
            classRoom1Fragment.changeClass(id - 1);
            SharedPreferences.Editor edit = storagePreference.edit();
            edit.putInt("classIndex", id - 1);
            // commit writes synchronously, so the stored index is on disk once this returns.
            edit.commit();

        }
    };

    /**
     * Fills one course row. The list index is position - 1 because the header takes position 0;
     * adapter position 3 reads course index 2.
     */
    private void onBindClassRoomViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ClassRoomViewHolder viewHolder = (ClassRoomViewHolder) holder;
        coursePushListBean = mData.getValue2().get(position - 1);
        if (itemClickListener != null) {
            // getAdapterPosition is read at tap time, so the reported position follows inserts and
            // removals; it still counts the header, so subtract 1 for the course index.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            });
        }
        // A null value is replaced with empty text so a reused row does not keep the previous
        // course's name or date.
        if (coursePushListBean.getTeacherName() != null) {
            viewHolder.tvClassSendUserName.setText(coursePushListBean.getTeacherName());
        } else {
            viewHolder.tvClassSendUserName.setText("");
        }
        if (coursePushListBean.getCreateTime() != null) {
            viewHolder.tvClassData.setText(coursePushListBean.getCreateTime());
        } else {
            viewHolder.tvClassData.setText("");
        }
        // The teacher icon gets rounded corners with radius 30 and margin 0, and the default image
        // serves as both placeholder and error image.
        Glide.with(context).load(coursePushListBean.getTeacherIcon()).placeholder(R.mipmap.ic_default_image_200).error(R.mipmap.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new RoundedCornersTransformation(context, 30, 0, RoundedCornersTransformation.CornerType.ALL)).into(viewHolder.ivClassroomSendUserHeadImage);
        // Course type "0" uses the regular lesson layout; every other type uses the exam layout,
        // which shows the test count and hides the chapter label, type tag and media icon.
        if ("0".equals(coursePushListBean.getCourseInfo().getCourseType())) {
            viewHolder.llClassRoomKaoshi.setVisibility(View.GONE);
            viewHolder.llClassRoomNokaoshi.setVisibility(View.VISIBLE);
            viewHolder.tvClassLessonSet.setVisibility(View.VISIBLE);
            viewHolder.ivClassroomChose.setVisibility(View.VISIBLE);
            viewHolder.tvClassLessonTypeclass.setVisibility(View.VISIBLE);
            // The course form decides the label and media icon: "1" and "2" hide the icon, "3"
            // shows the video icon, "4" shows the audio icon. Values outside "1" to "4" set
            // neither label nor icon here.
            switch (coursePushListBean.getCourseInfo().getCourseForm()) {
                case "1":
                    viewHolder.ivClassLessonVideo.setVisibility(View.GONE);
                    viewHolder.tvClassLessonType.setText("文章");
                    break;
                case "2":
                    viewHolder.ivClassLessonVideo.setVisibility(View.GONE);
                    viewHolder.tvClassLessonType.setText("漫画");
                    break;
                case "3":
                    viewHolder.ivClassLessonVideo.setVisibility(View.VISIBLE);
                    viewHolder.ivClassLessonVideo.setImageResource(R.mipmap.ic_video);
                    viewHolder.tvClassLessonType.setText("视频");
                    break;
                case "4":
                    viewHolder.ivClassLessonVideo.setVisibility(View.VISIBLE);
                    viewHolder.ivClassLessonVideo.setImageResource(R.drawable.ic_yinpin);
                    viewHolder.tvClassLessonType.setText("音频");
                    break;
            }

        } else {
            viewHolder.llClassRoomKaoshi.setVisibility(View.VISIBLE);
            viewHolder.llClassRoomNokaoshi.setVisibility(View.GONE);
            viewHolder.tvClassLessonSet.setVisibility(View.GONE);
            viewHolder.tvJoinNum.setText(coursePushListBean.getTestCount());
            viewHolder.tvClassLessonType.setText("考试题");
            viewHolder.tvClassLessonTypeclass.setVisibility(View.GONE);
            viewHolder.ivClassLessonVideo.setVisibility(View.GONE);
        }

        // Picture height is two fifths of the screen width minus a 20 dp margin, in integer
        // arithmetic. Example: on a 1080 px wide screen where dip2px returns 60, the height is
        // (1080 - 60) * 2 / 5 = 408 px.
        int imageHeight = (screenWidth - DataUtil.dip2px(context, 20)) * 2 / 5;
        // The picture and its container get the same height. The casts require the picture's
        // parent to be a RelativeLayout and the container's parent a LinearLayout in the row
        // layout, or they throw ClassCastException.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) viewHolder.ivClassLessonPicture.getLayoutParams();
        param.height = imageHeight;
        viewHolder.ivClassLessonPicture.setLayoutParams(param);
        LinearLayout.LayoutParams lyparam = (LinearLayout.LayoutParams) viewHolder.rlClassLessonPicture.getLayoutParams();
        lyparam.height = imageHeight;
        viewHolder.rlClassLessonPicture.setLayoutParams(lyparam);
        // Title, summary and lead text below are each set only when not null.
        if (coursePushListBean.getCourseInfo().getMessageShowImage() != null) {
            Glide.with(context).load(coursePushListBean.getCourseInfo().getMessageShowImage()).placeholder(R.mipmap.ic_default_image_500x200).into(viewHolder.ivClassLessonPicture);
        }
        if (coursePushListBean.getCourseInfo().getTitle() != null) { //内容标题
            viewHolder.tvClassFootdetailone.setText(coursePushListBean.getCourseInfo().getTitle());
        }
        if (coursePushListBean.getCourseInfo().getSummary() != null) {//摘要
            viewHolder.tvClassFootdetailtwo.setText(coursePushListBean.getCourseInfo().getSummary());
        }
        if (coursePushListBean.getCourseInfo().getLeadContent() != null) {//导学
            viewHolder.tvClassDetails.setText(coursePushListBean.getCourseInfo().getLeadContent());
        }
        // An empty chapter name hides the chapter label; otherwise its text is set.
        if (DataUtil.isEmpty(coursePushListBean.getChapterName())) {
            viewHolder.tvClassLessonSet.setVisibility(View.GONE);
        } else {
            viewHolder.tvClassLessonSet.setText(coursePushListBean.getChapterName());
        }
        // Study, comment and agree follow the same rule: "1" shows the selected icon with red
        // text, any other non-null value shows the plain icon with grey text.
        if (coursePushListBean.getLearnStatus() != null) {//学习情况
            if ("1".equals(coursePushListBean.getLearnStatus())) {
                viewHolder.ivListStudy.setImageResource(R.mipmap.ic_study_selected);
                viewHolder.tvListStudy.setTextColor(context.getResources().getColor(R.color.txt_red));
            } else {
                viewHolder.ivListStudy.setImageResource(R.mipmap.ic_study);
                viewHolder.tvListStudy.setTextColor(context.getResources().getColor(R.color.word_color_gray));
            }
        }
        if (coursePushListBean.getCommentStatus() != null) {//评论
            if ("1".equals(coursePushListBean.getCommentStatus())) {
                viewHolder.ivListComment.setImageResource(R.mipmap.ic_comment_selected);
                viewHolder.tvListComment.setTextColor(context.getResources().getColor(R.color.txt_red));
            } else {
                viewHolder.ivListComment.setImageResource(R.mipmap.ic_comment);
                viewHolder.tvListComment.setTextColor(context.getResources().getColor(R.color.word_color_gray));
            }
        }
        if (coursePushListBean.getAgressStatus() != null) {//赞
            if ("1".equals(coursePushListBean.getAgressStatus())) {
                viewHolder.ivListAgree.setImageResource(R.mipmap.ic_agree_selected);
                viewHolder.tvListAgree.setTextColor(context.getResources().getColor(R.color.txt_red));
            } else {
                viewHolder.ivListAgree.setImageResource(R.mipmap.ic_agree);
                viewHolder.tvListAgree.setTextColor(context.getResources().getColor(R.color.word_color_gray));
            }
        }
        // Counts are shown after the label as "  (n)"; a null count leaves the text unchanged.
        if (coursePushListBean.getLearnedCount() != null) {
            viewHolder.tvListStudy.setText("  (" + coursePushListBean.getLearnedCount().toString() + ")");
        }
        Log.i("pinglun2", "" + coursePushListBean.getCommentedCount());
        if (coursePushListBean.getCommentedCount() != null) {
            viewHolder.tvListComment.setText("  (" + coursePushListBean.getCommentedCount().toString() + ")");
        }
        if (coursePushListBean.getAgreedCount() != null) {
            viewHolder.tvListAgree.setText("  (" + coursePushListBean.getAgreedCount().toString() + ")");
        }
        Log.i("222231", "" + coursePushListBean.getAgressStatus());
        // This handler and the one on ivClassroomChose pass the position captured at bind time,
        // counting the header, not the value of getAdapterPosition at tap time.
        viewHolder.llAgreeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEveryItemClick(v, position);
                }
            }
        });
        viewHolder.ivClassroomChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onSelectClick(v, position);
                }
            }
        });
    }

    /**
     * Position 0 is always the header slot, whether or not header data exists.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_ClassRoomTop : ITEM_ClassRoom;
    }

    /**
     * The header counts only when value1 is set: a header plus 5 courses gives 6 rows, and 5
     * courses without a header give 5.
     */
    @Override
    public int getItemCount() {
        int i = mData.getValue1() == null ? 0 : 1;
        return mData.getValue2().size() + i;
    }

    /**
     * A refresh replaces the header and empties the list before appending; a non-refresh call only
     * appends courses and keeps the header. A null incoming list adds nothing, and the whole list
     * is redrawn in every case.
     */
    @Override
    public void notifyDataChanged(Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>> data, boolean isRefresh) {
        if (isRefresh) {
            mData.setValue1(data.getValue1());
            mData.getValue2().clear();
        }
        if (data.getValue2() != null) {
            mData.getValue2().addAll(data.getValue2());
        }
        notifyDataSetChanged();
    }

    @Override
    public Data2<ClassRoomTop, List<CourseList.UserCourseModelBean.UserCoursePushListBean>> getData() {
        return mData;
    }

    /**
     * Emptiness depends only on the header: courses without a header still count as empty.
     */
    @Override
    public boolean isEmpty() {
        return mData.getValue1() == null;
    }

    /**
     * Only the first course whose pushID matches is updated, then the loop stops. The comment
     * count is taken from the commentedCount argument. This method does not notify the adapter,
     * so rows change on screen only after the caller triggers a redraw.
     */
    public void updateCourseInfo(String pushID, String learnStatus, String agressStatus, String commentStatus, String commentedCount, String agreeCount, String favoriteStatus, String learnCount, String position) {
        // Each non-null element's getPushID() is called with equals, so every course reached
        // before a match needs a non-null pushID. The position argument is not read in this loop.
        if (mData.getValue2() != null && mData.getValue2().size() > 0) {
            for (CourseList.UserCourseModelBean.UserCoursePushListBean coursePushListBean : mData.getValue2()) {
                if (coursePushListBean != null && coursePushListBean.getPushID().equals(pushID)) {
                    coursePushListBean.setLearnStatus(learnStatus);
                    coursePushListBean.setAgressStatus(agressStatus);
                    coursePushListBean.setFavoriteStatus(favoriteStatus);
                    coursePushListBean.setCommentStatus(commentStatus);
                    coursePushListBean.setAgreedCount(agreeCount);
                    Log.i("pinglun1", "" + commentedCount);
                    coursePushListBean.setCommentedCount(commentedCount);
                    coursePushListBean.setLearnedCount(learnCount);
                    // The study flag also follows the new learn status.
                    isStudySelect = learnStatus;
                    break;
                }
            }
        }
    }

    /**
     * Holds the header's views from classroom_top. selectClass, studyNextClass and relSelectCuorse
     * are the panels the header bind switches between, and they map to the ids rl_xuanze_buju,
     * rl_xuanzexiayitiao_buju and rl_classroom_change1.
     */
    private class ClassRoomTopViewHolder extends RecyclerView.ViewHolder {
        private TextView tvClassroomTitle;

        private ImageView btClassroomChange;
        private RelativeLayout relClassroomClassname;
        private ImageView ivClassroomHeadiv;
        private ImageView ivClassroomSex;
        private RelativeLayout rvClassroomHeadiv;
        private TextView tvClassroomPopname;
        private TextView tvClassroomNum;
        private TextView tvClassroomPercent;
        private RelativeLayout rlClassroomHeadview11;
        private ImageView ivClassroomLogo;
        private TextView tvClassroomClassNames;
        private LinearLayout llClassroomClassClassName;
        private RelativeLayout rlClassroomChange;
        private RelativeLayout selectClass;
        private TextView tvXuexiNext;
        private TextView tvXunkeNext;
        private ImageView ivNoclassSelect;
        private RelativeLayout studyNextClass;
        private ImageView ivHeadImage;
        private RelativeLayout rlClassroomStudied;
        private TextView tvClassroomGoto;
        private ImageView ivClassroomRight;
        private RelativeLayout relSelectCuorse;
        private ImageView ivClassroomRightLogo;

        public ClassRoomTopViewHolder(View itemView) {
            super(itemView);
            tvClassroomTitle = (TextView) itemView.findViewById(R.id.tv_classroom_title);
            btClassroomChange = (ImageView) itemView.findViewById(R.id.bt_classroom_change);
            relClassroomClassname = (RelativeLayout) itemView.findViewById(R.id.rel_classroom_classname);
            ivClassroomHeadiv = (ImageView) itemView.findViewById(R.id.iv_classroom_headiv);
            ivClassroomSex = (ImageView) itemView.findViewById(R.id.iv_classroom_sex);
            rvClassroomHeadiv = (RelativeLayout) itemView.findViewById(R.id.rv_classroom_headiv);
            tvClassroomPopname = (TextView) itemView.findViewById(R.id.tv_classroom_popname);
            tvClassroomNum = (TextView) itemView.findViewById(R.id.tv_classroom_num);
            tvClassroomPercent = (TextView) itemView.findViewById(R.id.tv_classroom_percent);
            rlClassroomHeadview11 = (RelativeLayout) itemView.findViewById(R.id.rl_classroom_headview11);
            tvClassroomClassNames = (TextView) itemView.findViewById(R.id.tv_classroom_class_names);
            llClassroomClassClassName = (LinearLayout) itemView.findViewById(R.id.ll_classroom_class_name);
            rlClassroomChange = (RelativeLayout) itemView.findViewById(R.id.rl_classroom_change);
            selectClass = (RelativeLayout) itemView.findViewById(R.id.rl_xuanze_buju);
            tvXuexiNext = (TextView) itemView.findViewById(R.id.tv_xuexi_next);
            tvXunkeNext = (TextView) itemView.findViewById(R.id.tv_xunke_next);
            ivNoclassSelect = (ImageView) itemView.findViewById(R.id.iv_noclass_select);
            relSelectCuorse = (RelativeLayout) itemView.findViewById(R.id.rl_classroom_change1);
            studyNextClass = (RelativeLayout) itemView.findViewById(R.id.rl_xuanzexiayitiao_buju);
            ivHeadImage = (ImageView) itemView.findViewById(R.id.iv_headimage);
        }
    }

    /**
     * Holds one course row's views from the classroom layout. llClassRoomNokaoshi and
     * llClassRoomKaoshi are the two alternative bodies chosen by course type, and llAgreeClick is
     * the tap target for the agree action.
     */
    private class ClassRoomViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlClassLessonPicture;

        private ImageView ivClassroomSendUserHeadImage;
        private TextView tvClassSendUserName;
        private TextView tvClassData;
        private TextView tvClassLessonType;
        private TextView tvClassLessonTypeclass;
        private ImageView ivClassroomChose;
        private TextView tvClassDetails;
        private ImageView ivClassLessonPicture;
        private TextView tvClassLessonSet;
        private ImageView ivClassLessonVideo;
        private TextView tvClassFootdetailone;
        private TextView tvClassFootdetailtwo;
        private ImageView ivListStudy;
        private TextView tvListStudy;
        private ImageView ivListComment;
        private TextView tvListComment;
        private ImageView ivListAgree;
        private TextView tvListAgree;
        private LinearLayout llClassRoomNokaoshi;
        private TextView tvJoinNum;
        private LinearLayout llDianzanLl;
        private LinearLayout llClassRoomKaoshi;
        private LinearLayout llAgreeClick;

        public ClassRoomViewHolder(View itemView) {
            super(itemView);
            ivClassroomSendUserHeadImage = (ImageView) itemView.findViewById(R.id.iv_classroom_send_user_head_image);
            tvClassSendUserName = (TextView) itemView.findViewById(R.id.tv_class_send_user_name);
            tvClassData = (TextView) itemView.findViewById(R.id.tv_class_data);
            tvClassLessonType = (TextView) itemView.findViewById(R.id.tv_class_lesson_type);
            tvClassLessonTypeclass = (TextView) itemView.findViewById(R.id.tv_class_lesson_typeclass);
            ivClassroomChose = (ImageView) itemView.findViewById(R.id.iv_classroom_chose);
            tvClassDetails = (TextView) itemView.findViewById(R.id.tv_class_details);
            ivClassLessonPicture = (ImageView) itemView.findViewById(R.id.iv_class_lesson_picture);
            tvClassLessonSet = (TextView) itemView.findViewById(R.id.tv_class_lesson_set);
            ivClassLessonVideo = (ImageView) itemView.findViewById(R.id.iv_class_lesson_video);
            tvClassFootdetailone = (TextView) itemView.findViewById(R.id.tv_class_footdetailone);
            tvClassFootdetailtwo = (TextView) itemView.findViewById(R.id.tv_class_footdetailtwo);
            ivListStudy = (ImageView) itemView.findViewById(R.id.iv_list_study);
            tvListStudy = (TextView) itemView.findViewById(R.id.tv_list_study);
            ivListComment = (ImageView) itemView.findViewById(R.id.iv_list_comment);
            tvListComment = (TextView) itemView.findViewById(R.id.tv_list_comment);
            ivListAgree = (ImageView) itemView.findViewById(R.id.iv_list_agree);
            tvListAgree = (TextView) itemView.findViewById(R.id.tv_list_agree);
            llClassRoomNokaoshi = (LinearLayout) itemView.findViewById(R.id.ll_class_room_nokaoshi);
            tvJoinNum = (TextView) itemView.findViewById(R.id.tv_join_num);
            llDianzanLl = (LinearLayout) itemView.findViewById(R.id.ll_dianzan_ll);
            llClassRoomKaoshi = (LinearLayout) itemView.findViewById(R.id.ll_class_room_kaoshi);
            llAgreeClick = (LinearLayout) itemView.findViewById(R.id.ll_agree_click);
            rlClassLessonPicture = (RelativeLayout) itemView.findViewById(R.id.rl_class_lesson_picture);


        }
    }


    /**
     * Handles answers from CallServer. Only HTTP 200 replies are read, HEAD replies are skipped,
     * and a body that is not valid JSON leaves jsonObject null. The what code picks the handler: 2
     * only logs the outcome, 3 is the study-next request from getNextCuorse.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {

                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 2:
                            try {
                                // getString throws when "error_code" is missing; the catch below
                                // absorbs it, so a malformed reply only prints a stack trace.
                                if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                    Log.i("2221-----1212", "buchenggong");
                                } else {
                                    Log.i("222-----1212", "buchenggong");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            if (jsonObject != null) {
                                try {
                                    // Codes "00000" and "10005" both count as success and make the
                                    // fragment reload its class list with "1". Any other code
                                    // shows the server's "error" text as a toast.
                                    if ("00000".equals(jsonObject.getString("error_code")) || "10005".equals(jsonObject.getString("error_code"))) {
                                        classRoom1Fragment.getClassList("1");
                                    } else {
                                        MyToast.show(context, jsonObject.getString("error"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Network failures are ignored, so a failed study-next request gives the user no feedback
        // beyond the button turning on again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Callbacks for course rows. onItemClick receives the tap-time adapter position;
     * onEveryItemClick and onSelectClick receive the bind-time position and the tapped view. All
     * positions count the header row.
     */
    public interface ItemClickListener {
        void onEveryItemClick(View v, int position);

        void onItemClick(int position);

        void onSelectClick(View v, int position);
    }
}
