/*
 * Builds fixed sample beans for the app's screens and either returns them or hands them straight
 * to a view interface or adapter, so those screens can be filled without a server. Each method
 * creates its own new lists and beans on every call, so the methods share no state and can be
 * called in any order or repeatedly. The lesson-list helpers build the same four-item list and
 * differ only in which receiver and which receiver method get it. The answer and homework helpers
 * return lists whose type codes and '#'-joined strings cover several combinations in one list.
 */
package com.lanvotra.ykt_student.utils;

import android.media.MediaPlayer;

import com.lanvotra.ykt_student.adapter.SelectTeacherAdapter;
import com.lanvotra.ykt_student.bean.AnswerBean;
import com.lanvotra.ykt_student.bean.AnswerResultBean;
import com.lanvotra.ykt_student.bean.HomWorkBean;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.bean.ReplyBean;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.ui.lessondetail.ILessonDetailsView;
import com.lanvotra.ykt_student.ui.livelesson.fragment_lesson.IFragmentLiveLessonView;
import com.lanvotra.ykt_student.ui.questionsrecord.fragment.IQuestionsRecordFragmentView;
import com.lanvotra.ykt_student.view.soundrecording.MediaManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试数据
 */
public class TestDataUtil {

    /**
     * 课程详情
     */
    public static LessonDetailBean getLessonDetail(){
        // Only the cover image, the intro text and the teacher list are set; every other field
        // keeps whatever LessonDetailBean starts with.
        LessonDetailBean bean=new LessonDetailBean();
        bean.setCourseImage("http://www.baidu.com/link?url=Cw3G24mu3995--BKa8PNNfo6CHLRZWl7hKFvXkXEGSPk9u41XvkYtQ9C_9TQ1dPmcrnFZvN4lsFEzZY4vVzxbD6hnwZhiTmb2gPCtfW_-rwu7ONKqn8Bjl0z00Nlh7a5BRB-OCRVr4r_2gjSU5br4WuRkMobRC1VFEpX1focjofmglWpXQzGl6zfSytCevv63nMJyJrlqRvSEPxxYB3vYctbsPglo__dlVALx9LKrnGvk7oxRHGwYKMcesCHSxtypJPsQVI4OO7WKcDJ4h2fhh_Mh3nv09hVlSRIk9S4cbF8YpWDDw6L-0jiWMy3H5zSKTBcETJtjweQKvq3JMMQsjcdWPm52MJB2BW3WN8H-Dtdi7qxA5My8n5wgdR-FdlnixJdpuiQ69HMAKRp94Qvs5k6mzRYufVwoG1EjZ0ztkezUda0Ca0qF5Gr8oZ8AWB74t_ahC4jFgrAOTSahhQtiUuv7XEUtgxWXNruAzZn66obesAMviY_-Wt-1IbCKNH_Dip4SAc8ygeE37ScXi1yTguxGTK2t0a89WSSGvVzUCgSiZQLCiGDcGZpXBrrz0eburR_oDOEFIJrg9NtrGTER36iO4xTTfE_lPUwTfF8IkK&timg=https%3A%2F%2Fss0.bdstatic.com%2F94oJfD_bAAcT8t7mm9GUKT-xh_%2Ftimg%3Fimage%26quality%3D100%26size%3Db4000_4000%26sec%3D1596534983%26di%3D63e6d64c10a108d84a285c70d1c13042%26src%3Dhttp%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg&click_t=1596534985009&s_info=1903_938&wd=&eqid=ee2194df0005fdde000000065f2930c6");
        bean.setCourseIntro("高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别...高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别");

        // The teacher's age is passed as a string because the setter takes a String, and the user
        // id "1" is the only identifier given.
        TeacherBean teacherBean=new TeacherBean();
        teacherBean.setAge("22");
        teacherBean.setIcon("http://www.baidu.com/link?url=FAtQQpScbtF86SY80K5UkBNTpu_Nltv6jQvPpVwYdcPN4xdM2A9OkFxNfUbuy0S8JzrS9oF6dFCoy04Xe_QL_CxXyqfCDEIASmxhqXCGddisuYbUecjnbrbCN1JA0ja6Sna7HXXyp9BVySSQXhoymekmGAPD9CTNTB3BHXizaSp303PGvdu3QGGwm_5Y1dWNBffrMP4ydDRacZA4UlZ0JSGGd4s6sTBnQkx1Jqm1baRiiIC8X0txPA_mU7EwpFN-FP6dzRawaTasJ4LyqBG5FNWj5AJf9rQV2K6CKX1IeoxSZ_Yc8IQmubgR_-Y65qW4YDvfcUIUIAHMdT4ta4JeNIx8HvJg6cfqnQiawepa_LMe29lrGYcdjheI9_uda2WXxgGzAeFEICDkTuEpW62A9PhShdf0-eGQ30lFapd761tGzPRaLhHQakYd1o37xPxYbogDeRpwwSEGfEKDCgKBPQEk66dnYx0kmrbH0833htAC3gQARi0-s2ccpQTW7Ac5Qs6KoyMtZ8Vpg17iW0ChL-LtuttfmIWrbMoBx0LT1fBSyeP7lakOzyZd3vyF6DZuGfjFAnJrzMkyjtXHhoKAba&timg=https%3A%2F%2Fss0.bdstatic.com%2F94oJfD_bAAcT8t7mm9GUKT-xh_%2Ftimg%3Fimage%26quality%3D100%26size%3Db4000_4000%26sec%3D1596534983%26di%3D7dbca9578eb271199fe075eae4306568%26src%3Dhttp%3A%2F%2Fp2.so.qhimgs1.com%2Ft01dfcbc38578dac4c2.jpg&click_t=1596535096232&s_info=1903_938&wd=&eqid=ee2194df0005fdde000000065f2930c6");
        teacherBean.setTeacherUserId("1");

        // The detail always carries a list of exactly one teacher, so any code reading the list
        // gets size 1.
        List<TeacherBean> teacherBeans=new ArrayList<>();
        teacherBeans.add(teacherBean);
        bean.setTeacherList(teacherBeans);

        return bean;
    }

    /**获取课程表*/
    public static void testLessonListData(ILessonDetailsView view){
        // Four lessons are built with liveStatus 0, 1, 2 and 3 in that order and identical start
        // and stop times, so a list shows one row per status code and rows differ only in status.
        List<LessonBean> lessonBeans=new ArrayList<>();
        LessonBean bean=new LessonBean();
        bean.setLiveStatus(0);
        bean.setStartTime("2020-08-31 13:53:25");
        bean.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean);
        LessonBean bean1=new LessonBean();
        bean1.setLiveStatus(1);
        bean1.setStartTime("2020-08-31 13:53:25");
        bean1.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean1);
        LessonBean bean2=new LessonBean();
        bean2.setLiveStatus(2);
        bean2.setStartTime("2020-08-31 13:53:25");
        bean2.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean2);
        LessonBean bean3=new LessonBean();
        bean3.setLiveStatus(3);
        bean3.setStartTime("2020-08-31 13:53:25");
        bean3.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean3);

        // The list goes to setLessonNewData, while testLessonListMoreData hands an identical list
        // to addLessonData; the caller picks the method by which view call it wants to exercise.
        view.setLessonNewData(lessonBeans);
    }

    /**
     * Overloaded by parameter type with the IFragmentLiveLessonView version below; Java picks one
     * from the argument's static type, and an argument whose static type implements both
     * interfaces would make the call ambiguous at compile time.
     */
    public static void testLessonListMoreData(ILessonDetailsView view){
        List<LessonBean> lessonBeans=new ArrayList<>();
        LessonBean bean=new LessonBean();
        bean.setLiveStatus(0);
        bean.setStartTime("2020-08-31 13:53:25");
        bean.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean);
        LessonBean bean1=new LessonBean();
        bean1.setLiveStatus(1);
        bean1.setStartTime("2020-08-31 13:53:25");
        bean1.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean1);
        LessonBean bean2=new LessonBean();
        bean2.setLiveStatus(2);
        bean2.setStartTime("2020-08-31 13:53:25");
        bean2.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean2);
        LessonBean bean3=new LessonBean();
        bean3.setLiveStatus(3);
        bean3.setStartTime("2020-08-31 13:53:25");
        bean3.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean3);

        // A fresh list is built on each call, so a view that keeps or appends this list never
        // shares it with an earlier call.
        view.addLessonData(lessonBeans);
    }

    /**直播课程*/
    public static void testLiveLessonData(IFragmentLiveLessonView view){
        // Same four-status list as the lesson-detail helpers, built again here rather than shared,
        // so changing one helper's data leaves the others unchanged.
        List<LessonBean> lessonBeans=new ArrayList<>();
        LessonBean bean=new LessonBean();
        bean.setLiveStatus(0);
        bean.setStartTime("2020-08-31 13:53:25");
        bean.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean);
        LessonBean bean1=new LessonBean();
        bean1.setLiveStatus(1);
        bean1.setStartTime("2020-08-31 13:53:25");
        bean1.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean1);
        LessonBean bean2=new LessonBean();
        bean2.setLiveStatus(2);
        bean2.setStartTime("2020-08-31 13:53:25");
        bean2.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean2);
        LessonBean bean3=new LessonBean();
        bean3.setLiveStatus(3);
        bean3.setStartTime("2020-08-31 13:53:25");
        bean3.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean3);

        // IFragmentLiveLessonView receives it through setNewData, which is a different interface
        // from the one the course-list helpers above target.
        view.setNewData(lessonBeans);
    }

    /**
     * This overload takes the live-lesson fragment view and feeds it through addData, matching
     * testLiveLessonData the way the other overload matches testLessonListData.
     */
    public static void testLessonListMoreData(IFragmentLiveLessonView view){
        List<LessonBean> lessonBeans=new ArrayList<>();
        LessonBean bean=new LessonBean();
        bean.setLiveStatus(0);
        bean.setStartTime("2020-08-31 13:53:25");
        bean.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean);
        LessonBean bean1=new LessonBean();
        bean1.setLiveStatus(1);
        bean1.setStartTime("2020-08-31 13:53:25");
        bean1.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean1);
        LessonBean bean2=new LessonBean();
        bean2.setLiveStatus(2);
        bean2.setStartTime("2020-08-31 13:53:25");
        bean2.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean2);
        LessonBean bean3=new LessonBean();
        bean3.setLiveStatus(3);
        bean3.setStartTime("2020-08-31 13:53:25");
        bean3.setStopTime("2020-08-31 18:53:25");
        lessonBeans.add(bean3);

        // Four more items go to addData per call, so calling it twice on a view appends eight
        // items.
        view.addData(lessonBeans);
    }

    /**获取问题记录*/
    public static void testRequestionRecord(IQuestionsRecordFragmentView view){
        // Two records are built: the first has images and its own audio but no replies, the second
        // has long text and one reply, which covers both a record without answers and one with an
        // answer.
        List<QuestionRecoedBean> listdata=new ArrayList<>();

        QuestionRecoedBean bean=new QuestionRecoedBean();
        bean.setContent("asdfasdfasdf");
        bean.setCreateTime("2020-08-01 18:53:25");
        // Two image addresses are packed into one string separated by a comma with spaces around
        // it, so whatever reads images must split the string and trim each part.
        bean.setImages("http://oss.example/20200627/f3e96e70-edd0-4cfb-be1f-7faa1002af26.png , https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=187195435,143553992&fm=26&gp=0.jpg" );
        bean.setAudioUrl("http://file.kuyinyun.com/group1/M00/90/B7/rBBGdFPXJNeAM-nhABeMElAM6bY151.mp3");
        bean.setAudioDuration(123);
        listdata.add(bean);

        QuestionRecoedBean bean1=new QuestionRecoedBean();
        bean1.setContent("高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别...高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别");
        bean1.setCreateTime("2020-08-02 18:53:25");
        // The reply list belongs to the second record only; the first record gets no setReplyList
        // call.
        List<ReplyBean> replyBeans=new ArrayList<>();

        ReplyBean reply=new ReplyBean();
        reply.setCreateTime("2020-08-03 18:53:25");
        // The reply is added before its fields are set; this still works because the list holds a
        // reference to the same object that the following setters fill.
        replyBeans.add(reply);
        reply.setAudioDuration(74);
        reply.setAudioUrl("http://file.kuyinyun.com/group1/M00/90/B7/rBBGdFPXJNeAM-nhABeMElAM6bY151.mp3");
        reply.setUserIcon("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1586305838,2802075170&fm=26&gp=0.jpg");
        reply.setContent("高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别...高中语文中，作文历来是高考的“重头戏”，分值是60，在高考中有着举足轻重的作用，有时甚至决定着考生的命运。于是作文便成为考生十多年语文学习能力、水平的一次最重要的检阅。议论文现已成为高中语文考试中必不可少的一大热门文体，本课程分别");
        reply.setUserName("赵四");

        // Attaching the list after it is filled gives the second record a reply list of size 1.
        bean1.setReplyList(replyBeans);
        listdata.add(bean1);

        view.setNewData(listdata);
    }

    /**获取推荐老师*/
    public static void testRecommendTeacher(SelectTeacherAdapter adapter){
        // Two teachers are built so the list has one entry with isDefault 1 and one with isDefault
        // 0.
        List<RecommendTeacherBean> beanList=new ArrayList<>();

        RecommendTeacherBean bean=new RecommendTeacherBean();
        // Only this first entry gets a reply count and an icon; the second sets nothing beyond
        // isDefault.
        bean.setIsDefault(1);
        bean.setReplyNum("30");
        bean.setIcon("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3286922425,1790574034&fm=26&gp=0.jpg");
        beanList.add(bean);

        RecommendTeacherBean bean1=new RecommendTeacherBean();
        bean1.setIsDefault(0);
        beanList.add(bean1);

        // The adapter's setNewData receives the list directly, with no view interface in between.
        adapter.setNewData(beanList);
    }

    /**
     * Plays a fixed remote audio file through MediaManager.playSound; the completion callback
     * takes no action, so nothing happens when playback ends.
     */
    public static void playAudio(){
        MediaManager.playSound("http://file.kuyinyun.com/group1/M00/90/B7/rBBGdFPXJNeAM-nhABeMElAM6bY151.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }
    /**
     * Six questions numbered 1 to 6 cover answer types 0 to 3, with types 0 and 3 appearing twice;
     * options are letter labels joined by '#', so split on '#' "A#B#C#D" gives four labels and
     * "A#B#C#D#E#F" gives six.
     */
    public static List<AnswerBean> getAnswerData(){
        List<AnswerBean> list=new ArrayList<>();
        AnswerBean bean1=new AnswerBean();
        bean1.setAnswerType(0);
        bean1.setQuestionNo(1);
        bean1.setOption("A#B#C#D");
        AnswerBean bean2=new AnswerBean();
        bean2.setAnswerType(0);
        bean2.setQuestionNo(2);
        bean2.setOption("A#B#C#D#E#F");
        // Adding bean1 and bean2 only after both are built still keeps list order equal to
        // question number, 1 then 2.
        list.add(bean1);
        list.add(bean2);
        AnswerBean bean3=new AnswerBean();
        bean3.setAnswerType(1);
        bean3.setQuestionNo(3);
        bean3.setOption("A#B#C#D#E#F");
        list.add(bean3);
        AnswerBean bean4=new AnswerBean();
        bean4.setAnswerType(2);
        bean4.setQuestionNo(4);
        // Question 4 gets no setOption call, so its option stays at AnswerBean's initial value.
        list.add(bean4);
        AnswerBean bean5=new AnswerBean();
        bean5.setAnswerType(3);
        bean5.setQuestionNo(5);
        bean5.setOption("");
        list.add(bean5);
        AnswerBean bean6=new AnswerBean();
        bean6.setAnswerType(3);
        bean6.setQuestionNo(6);
        bean6.setOption("#");
        list.add(bean6);

        return list;
    }

    /**
     * Each entry pairs an answer value with my value; types 0, 1 and 2 each get one pair that
     * matches and one that differs, for example type 0 has "A" against "B" and then "B" against
     * "B".
     */
    public static List<AnswerResultBean> getAnswerResultData(){
        List<AnswerResultBean> list=new ArrayList<>();
        AnswerResultBean bean1=new AnswerResultBean();
        bean1.setAnswerType(0);
        bean1.setAnswerValue("A");
        bean1.setMyValue("B");
        list.add(bean1);

        AnswerResultBean bean2=new AnswerResultBean();
        bean2.setAnswerType(0);
        bean2.setAnswerValue("B");
        bean2.setMyValue("B");
        list.add(bean2);

        AnswerResultBean bean3=new AnswerResultBean();
        bean3.setAnswerType(1);
        // Type 1 values are '#'-joined letters; here both sides are "D#C", while the next entry
        // compares "A#C#D" with "D#C", which differ in both count and content.
        bean3.setAnswerValue("D#C");
        bean3.setMyValue("D#C");
        list.add(bean3);

        AnswerResultBean bean4=new AnswerResultBean();
        bean4.setAnswerType(1);
        bean4.setAnswerValue("A#C#D");
        bean4.setMyValue("D#C");
        list.add(bean4);

        AnswerResultBean bean5=new AnswerResultBean();
        bean5.setAnswerType(2);
        // Type 2 values are the strings "0" and "1" rather than letters; this pair matches and the
        // next, "0" against "1", does not.
        bean5.setAnswerValue("0");
        bean5.setMyValue("0");
        list.add(bean5);

        AnswerResultBean bean6=new AnswerResultBean();
        bean6.setAnswerType(2);
        bean6.setAnswerValue("0");
        bean6.setMyValue("1");
        list.add(bean6);


        AnswerResultBean bean7=new AnswerResultBean();
        // The single type 3 entry holds free text, and my value is a piece of the answer value
        // rather than an exact copy.
        bean7.setAnswerType(3);
        bean7.setAnswerValue("大安装费 打撒地方阿发 达到阿斯顿发地方 ");
        bean7.setMyValue("打撒地方阿发");
        list.add(bean7);


        return list;
    }

    /**
     * Three homework items are returned; the first carries its content inline, while the other two
     * carry a contentUrl and leave content unset.
     */
    public static List<HomWorkBean> getHomeWorkTitile(){

        List<HomWorkBean> list=new ArrayList<>();
        HomWorkBean bean1=new HomWorkBean();
        bean1.setContentType(0);
        bean1.setHomeworkType(0);
        // The first item's content points at a page bundled in the app's assets folder instead of
        // a remote address.
        bean1.setContent("file:///android_asset/test.html");
        list.add(bean1);

        HomWorkBean bean2=new HomWorkBean();
        bean2.setContentType(2);
        // Content type and homework type match here (2 and 2), but the next item uses content type
        // 3 with homework type 1, so the two codes vary independently.
        bean2.setHomeworkType(2);
        bean2.setContentUrl("http://flashmedia.eastday.com/newdate/news/2016-11/shznews1125-19.mp4");
        list.add(bean2);

        HomWorkBean bean3=new HomWorkBean();
        bean3.setContentType(3);
        bean3.setHomeworkType(1);
        bean3.setContentUrl("http://5.595818.com/2015/ring/000/140/6731c71dfb5c4c09a80901b65528168b.mp3");
        list.add(bean3);


        return list;
    }
}
