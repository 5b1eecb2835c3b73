// Stand-in of the app's business server, used by the tests and by the start command: the
// handlers of every v1 path the app's services call, working on in-memory state seeded from
// server-data.json. JSON keys are the app's bean field names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class BusinessApi {
    static final int OK = 200;
    static final int TOKEN_EXPIRED = 401;
    static final int WRONG_PASSWORD = 10001;
    static final int WRONG_CODE = 10002;
    static final int UNKNOWN_PHONE = 10003;
    static final int BAD_TICKET = 10004;
    static final int BAD_REQUEST = 10010;
    static final int REFUSED = 10016;
    static final int CANCELLED = 10034;
    static final int SHELVED = 10035;
    static final int REPLAY_ONLY = 10036;
    static final int NO_REPLAY = 10038;
    static final int NO_BALANCE = 10040;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final Pattern DAY_REF = Pattern.compile("D([+-]\\d+) (\\d\\d:\\d\\d)");
    private static final long SMS_LIFE_MS = 5 * 60_000;
    private static final int SHARE_PAGE = 8;
    private static final String[] USER_TEXTS = {"userId", "appToken", "gradeId", "userName", "icon", "schoolId", "medal", "phone"};
    private static final String[] USER_NUMBERS = {"gender", "studyCurrency", "userType", "studyMinuteTotal", "studyMinuteToday",
            "studyDayTotal", "remainClassHour", "loginType"};

    /** A business error: answered with HTTP 200 and this code and message in the envelope. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its JSON body (object, or array for v1/homework/done), its form fields and files, its token. */
    static class Req {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<Upload>> files = new HashMap<>();
        String token;
    }

    /** A file the app sent, kept as bytes and served back under files/. */
    static class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final JsonObject db;
    private final String base;
    private final LocalDate today = LocalDate.now();
    private final Random random = new Random();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> ssoCodes = new HashMap<>();
    private final Map<String, String> wakeTickets = new HashMap<>();
    /** phone → {code, sent-at millis} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> replayEnds = new ArrayList<>();
    String lastOrderNo;
    private int seq = 5000;

    BusinessApi(String seed, String base) {
        this.base = base;
        this.db = resolve(JsonParser.parseString(seed)).getAsJsonObject();
    }

    /** Expands "D+n HH:mm" to a date-time n days from today and {base} to the server's base URL. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY_REF.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(today.plusDays(Integer.parseInt(m.group(1))) + " " + m.group(2) + ":00");
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    /** Answers one v1 path; null when the path is not the server's. */
    synchronized JsonObject handle(String path, Req r) {
        JsonObject b = r.body;
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        return switch (path) {
            case "v1/user/login" -> login(b);
            case "v1/user/addCasualUser" -> guest(b);
            case "v1/user/singleSignOn" -> ok(province(take(ssoCodes, s(b, "code"))));
            case "v1/user/ykSingleSignOn" -> ok(province(take(wakeTickets, s(b, "ticket"))));
            case "v1/common/sendCode" -> sendCode(b);
            case "v1/user/smsLogin" -> smsLogin(b);
            case "v1/version/lastest" -> ok(db.get("appVersion"));
            case "v1/deploy/getAppBackgroundImgList" -> ok(db.get("loginBanners"));
            case "v1/school/querySchoolBySchoolName" -> ok(pick(list("schools").stream()
                    .filter(x -> s(x, "schoolName").contains(s(b, "schoolName"))).toList(), "schoolId", "schoolName"));
            case "v1/common/gradeList" -> schoolGrades(r.fields.getOrDefault("schoolId", ""));
            case "v1/grade/list" -> ok(db.get("grades"));
            case "v1/subject/list" -> ok(subjects(s(b, "gradeId"), x -> true));
            case "v1/user/queryIsUsedOfStudentCode" -> ok(codeCheck(s(b, "studentCode"), u));
            case "v1/user/updateStudentInfo" -> updateStudent(r, u);
            case "v1/user/logout" -> logout(me(u));
            case "v1/user/info" -> ok(userBean(me(u)));
            case "v1/user/getStudentInfo" -> ok(studentInfo(me(u)));
            case "v1/user/update" -> update(b, me(u));
            case "v1/common/uploadIcon", "v1/common/upload" -> upload(r, me(u));
            case "v1/user/queryParentByStudent" -> ok(arr(me(u), "parents"));
            case "v1/questionSystemSetting/queryIsOpenSchoolOfquestion" ->
                    ok(new JsonPrimitive(bool(find("schools", "schoolId", s(me(u), "schoolId")), "questionOpen")));
            case "v1/live/list" -> lessonList(b, me(u));
            case "v1/live/myCourseList" -> myCourses(b, me(u));
            case "v1/course/detail" -> courseDetail(b, me(u));
            case "v1/subject/ListForLive" -> liveSubjects(b, me(u));
            case "v1/live/nearDayLiveInfo" -> nearDays(b, me(u));
            case "v1/live/showInMonth" -> month(b, me(u));
            case "v1/live/subscribe" -> subscribe(b, me(u));
            case "v1/live/ready" -> ready(b, me(u));
            case "v1/live/enter" -> enter(b, me(u));
            case "v1/live/getReplayUrl" -> replayUrl(b, me(u));
            case "v1/live/replayEnd" -> replayEnd(b, me(u));
            case "v1/live/feedback" -> feedback(b, me(u));
            case "v1/message/list" -> messages(b, me(u));
            case "v1/message/read" -> read(b, me(u));
            case "v1/subject/listForQuestion" -> ok(subjects(s(me(u), "gradeId"), x -> true));
            case "v1/question/querySubjectQuestionShare" -> shareSubjects(b, me(u));
            case "v1/question/recordList" -> questionRecords(b, me(u));
            case "v1/question/queryQuestionShareList" -> shareList(b, me(u));
            case "v1/question/getQuestionDetail" -> questionDetail(b, me(u));
            case "v1/question/updateQuestionLikeStatus" -> like(b, me(u));
            case "v1/question/add" -> ask(r, me(u));
            case "v1/question/teacherList" -> recommendTeachers(b, me(u));
            case "v1/teacher/list" -> rechargeTeachers(me(u));
            case "v1/teacher/getTeacherDetails" -> ok(teacherBean(need("teachers", "userId", s(b, "userId"), "老师不存在"), me(u)));
            case "v1/orderMenu/list" -> ok(pick(list("orderMenus"), "orderMenuId", "orderMenuName", "realPrice", "rechargeCodeUrl"));
            case "v1/order/prepay" -> prepay(b, me(u));
            case "v1/order/recordList" -> page(owned("purchases", me(u), "orderNo"), "orderNo", b);
            case "v1/consume/list" -> page(owned("consumes", me(u), "userConsumeId"), "userConsumeId", b);
            case "v1/attention/add" -> follow(b, me(u), true);
            case "v1/attention/delete" -> follow(b, me(u), false);
            case "v1/attention/list" -> attentionList(b, me(u));
            case "v1/homework/detail" -> homework(b, me(u));
            case "v1/homework/done" -> homeworkDone(r.array, me(u));
            case "v1/homework/check" -> homeworkCheck(b, me(u));
            default -> null;
        };
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject login(JsonObject b) {
        String account = s(b, "account");
        JsonObject u = first("users", x -> !account.isEmpty() && account.equals(s(x, "account")));
        if (u == null || !s(u, "password").equals(s(b, "password"))) throw new ApiError(WRONG_PASSWORD, "账号或密码错误");
        return ok(userBean(signIn(u)));
    }

    /** Issues a fresh token; the user's previous one stops working. */
    private JsonObject signIn(JsonObject u) {
        tokens.remove(s(u, "appToken"));
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("appToken", token);
        tokens.put(token, u);
        return u;
    }

    private JsonObject logout(JsonObject u) {
        tokens.remove(s(u, "appToken"));
        u.remove("appToken");
        return ok(null);
    }

    private JsonObject guest(JsonObject b) {
        require(s(b, "userName"), "请填写姓名");
        need("schools", "schoolId", s(b, "schoolId"), "请填写学校");
        need("grades", "gradeId", s(b, "gradeId"), "请选择年级");
        JsonObject u = new JsonObject();
        u.addProperty("userId", nextId());
        for (String k : new String[]{"userName", "gradeId", "schoolId", "schoolName"}) u.addProperty(k, s(b, k));
        u.addProperty("userType", 2);
        u.addProperty("loginType", 1);
        u.addProperty("remainClassHour", 0);
        db.getAsJsonArray("users").add(u);
        return ok(userBean(signIn(u)));
    }

    private JsonObject sendCode(JsonObject b) {
        String phone = s(b, "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "手机号格式不正确");
        if (first("users", x -> phone.equals(s(x, "phone"))) == null) throw new ApiError(UNKNOWN_PHONE, "该手机号未绑定账号");
        smsCodes.put(phone, new String[]{String.format("%06d", random.nextInt(1_000_000)), String.valueOf(System.currentTimeMillis())});
        return ok(null);
    }

    private JsonObject smsLogin(JsonObject b) {
        String phone = s(b, "phone");
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(s(b, "code")) || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_LIFE_MS) {
            throw new ApiError(WRONG_CODE, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        JsonObject u = first("users", x -> phone.equals(s(x, "phone")));
        if (u == null) throw new ApiError(UNKNOWN_PHONE, "该手机号未绑定账号");
        return ok(userBean(signIn(u)));
    }

    /** A one-time code or ticket back to the province account it was issued for. */
    private static String take(Map<String, String> issued, String key) {
        String account = issued.remove(key);
        if (account == null) throw new ApiError(BAD_TICKET, "登录凭证无效或已过期");
        return account;
    }

    /** ProvinceUserBean: a linked user signs in (status false); an unregistered account must fill its profile first (status true). */
    private JsonObject province(String account) {
        JsonObject bean = new JsonObject();
        JsonObject u = first("users", x -> account.equals(s(x, "provinceAccount")));
        JsonObject p = u != null ? u : first("provinceAccounts", x -> account.equals(s(x, "account")));
        for (String k : new String[]{"schoolId", "birthDate", "icon", "phone", "studentCode", "userName", "informalUserId"}) {
            bean.addProperty(k, s(p, k));
        }
        bean.addProperty("schoolName", schoolName(p));
        bean.addProperty("gender", i(p, "gender"));
        bean.addProperty("accountType", i(p, "accountType"));
        bean.addProperty("status", u == null);
        if (u != null) bean.add("userLoginDTO", userBean(signIn(u)));
        return bean;
    }

    synchronized String issue(boolean wake, String account) {
        if (first("users", x -> account.equals(s(x, "provinceAccount"))) == null
                && first("provinceAccounts", x -> account.equals(s(x, "account"))) == null) {
            throw new IllegalArgumentException("no province account " + account);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        (wake ? wakeTickets : ssoCodes).put(code, account);
        return code;
    }

    synchronized String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    // ---------------------------------------------------------------- profile

    private JsonObject codeCheck(String code, JsonObject u) {
        JsonObject owner = first("users", x -> !code.isEmpty() && code.equals(s(x, "studentCode")) && x != u);
        JsonObject bean = new JsonObject();
        bean.addProperty("status", owner == null);
        bean.addProperty("message", owner == null ? "" : "该学号已被其他账号使用");
        return bean;
    }

    /** Completes the profile of the signed-in user, or registers a province account by its informalUserId. */
    private JsonObject updateStudent(Req r, JsonObject u) {
        Map<String, String> f = r.fields;
        JsonObject p = u != null ? null : first("provinceAccounts",
                x -> !x.has("userId") && s(x, "informalUserId").equals(f.get("informalUserId")));
        me(u != null ? u : p);
        for (String k : new String[]{"userName", "birthDate", "phone"}) require(f.get(k), "请完善个人信息");
        need("schools", "schoolId", f.get("schoolId"), "请填写学校");
        need("grades", "gradeId", f.get("gradeId"), "请选择年级");
        String code = f.getOrDefault("studentCode", "");
        if (!bool(codeCheck(code, u), "status")) throw new ApiError(BAD_REQUEST, "该学号已被其他账号使用");
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userId", nextId());
            u.addProperty("provinceAccount", s(p, "account"));
            u.addProperty("accountType", i(p, "accountType"));
            u.addProperty("loginType", Integer.parseInt(f.getOrDefault("loginType", "0")));
            u.addProperty("userType", 1);
            p.addProperty("userId", s(u, "userId"));
            db.getAsJsonArray("users").add(u);
            signIn(u);
        }
        for (String k : new String[]{"userName", "birthDate", "gradeId", "phone", "schoolId", "studentCode"}) u.addProperty(k, f.getOrDefault(k, ""));
        u.addProperty("gender", Integer.parseInt(f.getOrDefault("gender", "2")));
        List<Upload> image = r.files.get("imageFile");
        if (image != null) u.addProperty("icon", store(image.get(0)));
        u.addProperty("firstLogin", false);
        return ok(userBean(u));
    }

    private JsonObject studentInfo(JsonObject u) {
        JsonObject bean = new JsonObject();
        for (String k : new String[]{"gradeId", "schoolId", "studentCode"}) bean.addProperty(k, s(u, k));
        bean.addProperty("gradeName", gradeName(s(u, "gradeId")));
        bean.addProperty("schoolName", schoolName(u));
        JsonObject dto = new JsonObject();
        for (String k : new String[]{"icon", "userName", "birthDate", "phone"}) dto.addProperty(k, s(u, k));
        dto.addProperty("schoolName", schoolName(u));
        dto.addProperty("gender", String.valueOf(i(u, "gender")));
        bean.add("userDTO", dto);
        return bean;
    }

    private JsonObject update(JsonObject b, JsonObject u) {
        require(s(b, "icon"), "头像地址不能为空");
        u.addProperty("icon", s(b, "icon"));
        return ok(null);
    }

    private JsonObject upload(Req r, JsonObject u) {
        List<Upload> file = r.files.get("file");
        if (file == null) throw new ApiError(BAD_REQUEST, "请选择文件");
        return ok(new JsonPrimitive(store(file.get(0))));
    }

    private String store(Upload f) {
        int dot = f.fileName.lastIndexOf('.');
        String name = nextId() + (dot < 0 ? "" : f.fileName.substring(dot));
        files.put(name, f);
        return base + "files/" + name;
    }

    /** The User bean as the app stores it: stored fields plus the counts worked out from the state. */
    private JsonObject userBean(JsonObject u) {
        JsonObject bean = new JsonObject();
        for (String k : USER_TEXTS) bean.addProperty(k, s(u, k));
        for (String k : USER_NUMBERS) bean.addProperty(k, i(u, k));
        bean.addProperty("gradeName", gradeName(s(u, "gradeId")));
        bean.addProperty("schoolName", schoolName(u));
        bean.addProperty("new_enter_id", s(u, "schoolId"));
        bean.addProperty("isFirstLogin", bool(u, "firstLogin"));
        bean.addProperty("parentStudentStatus", arr(u, "parents").size() > 0);
        bean.addProperty("attentionNum", arr(u, "attention").size());
        bean.addProperty("readingMessageNum", list("messages").stream()
                .filter(m -> s(m, "userId").equals(s(u, "userId")) && i(m, "isRead") != 1).count());
        bean.addProperty("questionNum", list("questions").stream().filter(q -> s(q, "userId").equals(s(u, "userId"))).count());
        List<JsonObject> mine = lessons(l -> has(arr(u, "myLives"), s(l, "liveId"))).stream().map(l -> lessonBean(l, u)).toList();
        bean.addProperty("courseNum", mine.size());
        bean.addProperty("liveSubscribeNum", mine.stream().filter(l -> i(l, "liveStatus") == 0).count());
        bean.addProperty("liveIngNum", mine.stream().filter(l -> i(l, "liveStatus") == 2).count());
        bean.addProperty("liveDoneNum", mine.stream().filter(l -> i(l, "liveStatus") == 3 || i(l, "liveStatus") == 5).count());
        bean.addProperty("liveWithHomeworkNum", mine.stream().filter(BusinessApi::homeworkDue).count());
        JsonObject done = obj(u, "homework");
        int score = 0;
        int doneToday = 0;
        for (String liveId : done.keySet()) {
            score += score(find("lessons", "liveId", liveId), u);
            if (s(done.getAsJsonObject(liveId), "time").startsWith(today.toString())) doneToday++;
        }
        bean.addProperty("doHomeworkTotal", done.size());
        bean.addProperty("doHomeworkToday", doneToday);
        bean.addProperty("doHomeworkScore", done.size() == 0 ? 0 : score / done.size());
        return bean;
    }

    // ---------------------------------------------------------------- lessons

    private List<JsonObject> lessons(Predicate<JsonObject> p) {
        return list("lessons").stream().filter(p)
                .sorted(Comparator.comparing((JsonObject l) -> s(l, "startTime")).thenComparing(l -> s(l, "liveId"))).toList();
    }

    /** The LessonBean one user sees: 0 booked / 1 bookable / 2 live / 3 replay / 4 cancelled / 5 no replay / 6 off shelf. */
    private JsonObject lessonBean(JsonObject l, JsonObject u) {
        JsonObject bean = pick(l, "liveId", "courseId", "startTime", "stopTime", "liveName", "intro", "classHour");
        JsonObject t = find("teachers", "userId", s(l, "teacherUserId"));
        bean.addProperty("teacherName", s(t, "teacherName"));
        bean.addProperty("userId", s(t, "userId"));
        bean.addProperty("shortName", s(t, "shortName"));
        int status = switch (s(l, "state")) {
            case "upcoming" -> has(arr(u, "myLives"), s(l, "liveId")) ? 0 : 1;
            case "live" -> 2;
            case "replay" -> 3;
            case "cancel" -> 4;
            case "noReplay" -> 5;
            default -> 6;
        };
        bean.addProperty("liveStatus", status);
        bean.addProperty("hasPay", has(arr(u, "paid"), s(l, "liveId")) ? 1 : 0);
        bean.addProperty("hasHomework", l.has("homework") ? 1 : 0);
        bean.addProperty("hasDone", obj(u, "homework").has(s(l, "liveId")) ? 1 : 0);
        bean.addProperty("isExpire", l.has("homework") && bool(l.getAsJsonObject("homework"), "expired") ? 1 : 0);
        return bean;
    }

    private static boolean homeworkDue(JsonObject bean) {
        return i(bean, "hasHomework") == 1 && i(bean, "hasDone") == 0 && i(bean, "isExpire") == 0;
    }

    private JsonObject lessonList(JsonObject b, JsonObject u) {
        String date = dashed(s(b, "startTime"));
        List<JsonObject> found = lessons(l -> same(b, l, "gradeId") && same(b, l, "subjectId") && same(b, l, "courseId")
                && same(b, l, "teacherUserId") && (date.isEmpty() || s(l, "startTime").startsWith(date)));
        return page(found.stream().map(l -> lessonBean(l, u)).toList(), "liveId", b);
    }

    /** My lessons (booked, entered or watched), newest first; liveStatus "4" means homework to do, "3" ended. */
    private JsonObject myCourses(JsonObject b, JsonObject u) {
        String status = s(b, "liveStatus");
        List<JsonObject> mine = new ArrayList<>(lessons(l -> has(arr(u, "myLives"), s(l, "liveId"))).stream()
                .map(l -> lessonBean(l, u)).filter(l -> switch (status) {
                    case "" -> true;
                    case "3" -> i(l, "liveStatus") == 3 || i(l, "liveStatus") == 5;
                    case "4" -> homeworkDue(l);
                    default -> status.equals(String.valueOf(i(l, "liveStatus")));
                }).toList());
        Collections.reverse(mine);
        return page(mine, "liveId", b);
    }

    private JsonObject courseDetail(JsonObject b, JsonObject u) {
        JsonObject c = need("courses", "courseId", s(b, "courseId"), "课程不存在");
        JsonObject bean = pick(c, "courseId", "courseName", "courseImage", "courseIntro");
        JsonArray teachers = new JsonArray();
        for (JsonElement id : arr(c, "teacherUserIds")) teachers.add(teacherBean(find("teachers", "userId", id.getAsString()), u));
        bean.add("teacherList", teachers);
        return ok(bean);
    }

    private JsonObject liveSubjects(JsonObject b, JsonObject u) {
        String date = dashed(s(b, "startTime"));
        return ok(subjects(s(b, "gradeId"), sub -> !lessons(l -> same(b, l, "gradeId")
                && s(l, "subjectId").equals(s(sub, "subjectId")) && s(l, "startTime").startsWith(date)).isEmpty()));
    }

    /** Today and tomorrow, each with its number of lessons in the grade. */
    private JsonObject nearDays(JsonObject b, JsonObject u) {
        JsonArray days = new JsonArray();
        for (int d = 0; d < 2; d++) {
            LocalDate day = today.plusDays(d);
            JsonObject bean = new JsonObject();
            bean.addProperty("dateTime", day.format(DAY));
            bean.addProperty("liveNum", lessons(l -> same(b, l, "gradeId") && s(l, "startTime").startsWith(day.toString())).size());
            days.add(bean);
        }
        return ok(days);
    }

    /** The days of one month that have lessons in the grade. */
    private JsonObject month(JsonObject b, JsonObject u) {
        String prefix = String.format("%04d-%02d", i(b, "year"), i(b, "month"));
        Map<String, Integer> days = new TreeMap<>();
        for (JsonObject l : lessons(l -> same(b, l, "gradeId") && s(l, "startTime").startsWith(prefix))) {
            days.merge(s(l, "startTime").substring(0, 10).replace("-", ""), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        days.forEach((day, n) -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("dateTime", day);
            bean.addProperty("liveNum", n);
            out.add(bean);
        });
        return ok(out);
    }

    private JsonObject lesson(JsonObject b) {
        return need("lessons", "liveId", s(b, "liveId"), "直播不存在");
    }

    /** Refuses a lesson that is not in the wanted state, with the code the app maps to that state. */
    private static void expect(JsonObject l, String wanted) {
        String state = s(l, "state");
        if (state.equals(wanted)) return;
        switch (state) {
            case "cancel" -> throw new ApiError(CANCELLED, "该直播已取消");
            case "shelves" -> throw new ApiError(SHELVED, "该课程已下架");
            case "replay" -> throw new ApiError(REPLAY_ONLY, "直播已结束，请观看回放");
            case "noReplay" -> throw new ApiError(NO_REPLAY, "直播已结束，暂无回放");
            case "upcoming" -> throw new ApiError(REFUSED, "直播尚未开始");
            default -> throw new ApiError(REFUSED, "直播正在进行中");
        }
    }

    private JsonObject subscribe(JsonObject b, JsonObject u) {
        JsonObject l = lesson(b);
        expect(l, "upcoming");
        if (has(arr(u, "myLives"), s(l, "liveId"))) throw new ApiError(REFUSED, "您已预约该直播");
        arr(u, "myLives").add(s(l, "liveId"));
        return ok(null);
    }

    private JsonObject ready(JsonObject b, JsonObject u) {
        expect(lesson(b), "live");
        return ok(null);
    }

    private JsonObject enter(JsonObject b, JsonObject u) {
        JsonObject l = lesson(b);
        expect(l, "live");
        charge(l, u);
        JsonObject in = new JsonObject();
        in.addProperty("liveId", s(l, "liveId"));
        in.addProperty("playAnimation", bool(l, "playAnimation"));
        in.addProperty("sdkAppId", i(db.getAsJsonObject("live"), "sdkAppId"));
        in.addProperty("userId", s(u, "userId"));
        in.addProperty("userSig", UUID.nameUUIDFromBytes((s(u, "userId") + s(l, "classId")).getBytes()).toString());
        in.addProperty("token", s(u, "appToken"));
        in.addProperty("classId", s(l, "classId"));
        in.addProperty("newEnterId", s(u, "schoolId"));
        return ok(in);
    }

    private JsonObject replayUrl(JsonObject b, JsonObject u) {
        JsonObject l = lesson(b);
        expect(l, "replay");
        charge(l, u);
        return ok(new JsonPrimitive(s(l, "replayUrl")));
    }

    /** The first paid entry or replay of a lesson takes its class hours from the balance and records the consumption. */
    private void charge(JsonObject l, JsonObject u) {
        String liveId = s(l, "liveId");
        int cost = i(l, "classHour");
        if (cost > 0 && !has(arr(u, "paid"), liveId)) pay(l, u, cost);
        if (!has(arr(u, "myLives"), liveId)) arr(u, "myLives").add(liveId);
    }

    private void pay(JsonObject l, JsonObject u, int cost) {
        String liveId = s(l, "liveId");
        int left = i(u, "remainClassHour");
        if (left < cost) throw new ApiError(NO_BALANCE, "课时余额不足，请充值");
        u.addProperty("remainClassHour", left - cost);
        arr(u, "paid").add(liveId);
        JsonObject c = new JsonObject();
        c.addProperty("userConsumeId", nextId());
        c.addProperty("userId", s(u, "userId"));
        c.addProperty("consumeNo", "XF" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq);
        c.addProperty("consumeTitle", s(l, "liveName"));
        c.addProperty("createTime", now());
        c.addProperty("classHour", String.valueOf(cost));
        db.getAsJsonArray("consumes").add(c);
    }

    private JsonObject replayEnd(JsonObject b, JsonObject u) {
        lesson(b);
        int seconds = i(b, "duration");
        if (seconds <= 0) throw new ApiError(BAD_REQUEST, "观看时长无效");
        u.addProperty("studyMinuteTotal", i(u, "studyMinuteTotal") + seconds / 60);
        u.addProperty("studyMinuteToday", i(u, "studyMinuteToday") + seconds / 60);
        JsonObject record = b.deepCopy();
        record.addProperty("userId", s(u, "userId"));
        replayEnds.add(record);
        return ok(null);
    }

    private JsonObject feedback(JsonObject b, JsonObject u) {
        lesson(b);
        JsonObject record = b.deepCopy();
        record.addProperty("userId", s(u, "userId"));
        feedbacks.add(record);
        return ok(null);
    }

    // ---------------------------------------------------------------- messages

    private JsonObject messages(JsonObject b, JsonObject u) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : owned("messages", u, "messageId")) {
            if (i(m, "messageType") == 3) {
                JsonObject l = lessonBean(find("lessons", "liveId", s(m, "objectId")), u);
                m.addProperty("hasPay", i(l, "hasPay"));
                m.addProperty("classHour", i(l, "classHour"));
            }
            mine.add(m);
        }
        return page(mine, "messageId", b);
    }

    private JsonObject read(JsonObject b, JsonObject u) {
        JsonObject m = need("messages", "messageId", s(b, "messageId"), "消息不存在");
        if (!s(m, "userId").equals(s(u, "userId"))) throw new ApiError(BAD_REQUEST, "消息不存在");
        m.addProperty("isRead", 1);
        return ok(null);
    }

    // ---------------------------------------------------------------- questions

    private JsonObject questionBean(JsonObject q, JsonObject u) {
        JsonObject bean = pick(q, "questionId", "content", "createTime", "studentUserName", "icon", "images", "audioUrl",
                "audioDuration", "likeCount", "notLikeCount", "shieldStatus", "replyList");
        JsonObject likes = obj(q, "likes");
        bean.addProperty("userLikeStatus", likes.has(s(u, "userId")) ? likes.get(s(u, "userId")).getAsInt() : 0);
        return bean;
    }

    private JsonObject shareSubjects(JsonObject b, JsonObject u) {
        return ok(subjects(s(b, "gradeId"), x -> bool(x, "shareOpen")));
    }

    private JsonObject questionRecords(JsonObject b, JsonObject u) {
        List<JsonObject> mine = owned("questions", u, "questionId").stream().filter(q -> same(b, q, "subjectId"))
                .map(q -> questionBean(q, u)).toList();
        return page(mine, "questionId", b);
    }

    /** Shared questions by page number; type 1 newest, 2 most replies, 3 most likes. */
    private JsonObject shareList(JsonObject b, JsonObject u) {
        Comparator<JsonObject> order = switch (s(b, "type")) {
            case "2" -> Comparator.comparing((JsonObject q) -> arr(q, "replyList").size());
            case "3" -> Comparator.comparing((JsonObject q) -> i(q, "likeCount"));
            default -> Comparator.comparing((JsonObject q) -> s(q, "createTime"));
        };
        List<JsonObject> shared = list("questions").stream()
                .filter(q -> bool(q, "shared") && same(b, q, "gradeId") && same(b, q, "subjectId")
                        && s(q, "content").contains(s(b, "questionContent")))
                .sorted(order.reversed().thenComparing(q -> s(q, "questionId"), Comparator.reverseOrder())).toList();
        int from = (Math.max(1, i(b, "page")) - 1) * SHARE_PAGE;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(from + SHARE_PAGE, shared.size()); k++) out.add(questionBean(shared.get(k), u));
        return ok(out);
    }

    private JsonObject question(JsonObject b, JsonObject u) {
        JsonObject q = need("questions", "questionId", s(b, "questionId"), "问题不存在");
        if (!bool(q, "shared") && !s(q, "userId").equals(s(u, "userId"))) throw new ApiError(BAD_REQUEST, "问题不存在");
        return q;
    }

    private JsonObject questionDetail(JsonObject b, JsonObject u) {
        return ok(questionBean(question(b, u), u));
    }

    /** status "1" like, "2" dislike; the same status again withdraws it. */
    private JsonObject like(JsonObject b, JsonObject u) {
        JsonObject q = question(b, u);
        String status = s(b, "status");
        if (!status.equals("1") && !status.equals("2")) throw new ApiError(BAD_REQUEST, "点赞状态无效");
        JsonObject likes = obj(q, "likes");
        String me = s(u, "userId");
        int before = likes.has(me) ? likes.get(me).getAsInt() : 0;
        int after = before == Integer.parseInt(status) ? 0 : Integer.parseInt(status);
        if (before != 0) q.addProperty(before == 1 ? "likeCount" : "notLikeCount", i(q, before == 1 ? "likeCount" : "notLikeCount") - 1);
        if (after != 0) q.addProperty(after == 1 ? "likeCount" : "notLikeCount", i(q, after == 1 ? "likeCount" : "notLikeCount") + 1);
        likes.addProperty(me, after);
        return ok(null);
    }

    private JsonObject ask(Req r, JsonObject u) {
        Map<String, String> f = r.fields;
        require(f.get("content"), "请填写问题描述");
        need("subjects", "subjectId", f.get("subjectId"), "请选择问题属于哪个学科");
        need("teachers", "userId", f.get("teacherUserId"), "请选择老师");
        JsonObject q = new JsonObject();
        q.addProperty("questionId", nextId());
        q.addProperty("userId", s(u, "userId"));
        q.addProperty("gradeId", s(u, "gradeId"));
        q.addProperty("subjectId", f.get("subjectId"));
        q.addProperty("teacherUserId", f.get("teacherUserId"));
        q.addProperty("content", f.get("content"));
        q.addProperty("createTime", now());
        q.addProperty("studentUserName", s(u, "userName"));
        q.addProperty("icon", s(u, "icon"));
        q.addProperty("images", r.files.getOrDefault("imageFileList", List.of()).stream().map(this::store).collect(Collectors.joining(",")));
        List<Upload> audio = r.files.get("audioFile");
        q.addProperty("audioUrl", audio == null ? "" : store(audio.get(0)));
        q.addProperty("audioDuration", audio == null ? 0 : Integer.parseInt(f.getOrDefault("audioDuration", "0")));
        q.addProperty("likeCount", 0);
        q.addProperty("notLikeCount", 0);
        q.addProperty("shieldStatus", 0);
        q.addProperty("shared", false);
        q.add("replyList", new JsonArray());
        db.getAsJsonArray("questions").add(q);
        return ok(null);
    }

    /** Teachers of the subject at the student's school. */
    private JsonObject recommendTeachers(JsonObject b, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("teachers")) {
            if (!s(t, "subjectId").equals(s(b, "subjectId")) || !s(t, "schoolName").equals(schoolName(u))) continue;
            JsonObject bean = pick(t, "teacherName", "icon", "replyNum", "isOnline", "isDefault");
            bean.addProperty("teacherUserId", s(t, "userId"));
            out.add(bean);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- teachers

    /** TeacherBean for this user (hasAttention); also carries userId, the AttentionBean's key. */
    private JsonObject teacherBean(JsonObject t, JsonObject u) {
        JsonObject bean = pick(t, "userId", "gradeName", "gender", "teacherName", "icon", "schoolName", "teachingAge", "age",
                "teacherIntro", "personalProfile", "shortName");
        bean.addProperty("teacherUserId", s(t, "userId"));
        bean.addProperty("fansNum", String.valueOf(i(t, "fansNum")));
        bean.addProperty("subjectName", s(find("subjects", "subjectId", s(t, "subjectId")), "subjectName"));
        bean.addProperty("hasAttention", has(arr(u, "attention"), s(t, "userId")) ? 1 : 0);
        return bean;
    }

    private JsonObject rechargeTeachers(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("teachers")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", s(t, "userId"));
            bean.addProperty("userName", s(t, "teacherName"));
            out.add(bean);
        }
        return ok(out);
    }

    private JsonObject follow(JsonObject b, JsonObject u, boolean on) {
        JsonObject t = need("teachers", "userId", s(b, "attentionUserId"), "老师不存在");
        String id = s(t, "userId");
        if (has(arr(u, "attention"), id) == on) throw new ApiError(REFUSED, on ? "您已关注该老师" : "您未关注该老师");
        if (on) arr(u, "attention").add(id);
        else arr(u, "attention").remove(new JsonPrimitive(id));
        t.addProperty("fansNum", i(t, "fansNum") + (on ? 1 : -1));
        return ok(null);
    }

    private JsonObject attentionList(JsonObject b, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(u, "attention")) out.add(0, teacherBean(find("teachers", "userId", id.getAsString()), u));
        return page(out, "userId", b);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject prepay(JsonObject b, JsonObject u) {
        JsonObject menu = need("orderMenus", "orderMenuId", s(b, "orderMenuId"), "请选择充值套餐");
        if (!s(b, "subjectId").isEmpty()) need("subjects", "subjectId", s(b, "subjectId"), "科目不存在");
        if (!s(b, "teacherUserId").isEmpty()) need("teachers", "userId", s(b, "teacherUserId"), "老师不存在");
        JsonObject order = b.deepCopy();
        String orderNo = "YK" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", s(u, "userId"));
        order.addProperty("orderMenuId", s(menu, "orderMenuId"));
        order.addProperty("createTime", now());
        order.addProperty("paid", false);
        db.getAsJsonArray("orders").add(order);
        lastOrderNo = orderNo;
        JsonObject bean = new JsonObject();
        bean.addProperty("orderNo", orderNo);
        bean.addProperty("codeUrl", base + "pay/" + orderNo);
        return ok(bean);
    }

    synchronized boolean hasOrder(String orderNo) {
        return find("orders", "orderNo", orderNo) != null;
    }

    /** The payment provider's word that an order is paid: credits the class hours, records the purchase, returns the socket notice. */
    synchronized JsonObject markPaid(String orderNo) {
        JsonObject order = find("orders", "orderNo", orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        if (bool(order, "paid")) throw new IllegalStateException("order already paid " + orderNo);
        order.addProperty("paid", true);
        JsonObject menu = find("orderMenus", "orderMenuId", s(order, "orderMenuId"));
        JsonObject u = find("users", "userId", s(order, "userId"));
        u.addProperty("remainClassHour", i(u, "remainClassHour") + i(menu, "classHour"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject p = new JsonObject();
        p.addProperty("orderNo", orderNo);
        p.addProperty("userId", s(u, "userId"));
        p.addProperty("createTime", now.format(TIME));
        p.addProperty("beginTime", now.format(TIME));
        p.addProperty("endTime", now.plusDays(i(menu, "validDays")).format(TIME));
        p.addProperty("body", s(menu, "orderMenuName"));
        p.addProperty("expireType", i(menu, "expireType"));
        p.addProperty("remainClassHour", i(u, "remainClassHour"));
        p.addProperty("payClassHour", i(menu, "classHour"));
        p.addProperty("payPrice", s(menu, "realPrice"));
        db.getAsJsonArray("purchases").add(p);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", orderNo);
        data.addProperty("body", s(menu, "orderMenuName"));
        JsonObject notice = new JsonObject();
        notice.addProperty("msg", "支付成功");
        notice.add("data", data);
        return notice;
    }

    // ---------------------------------------------------------------- homework

    private JsonObject homeworkOf(JsonObject b) {
        JsonObject l = lesson(b);
        if (!l.has("homework")) throw new ApiError(REFUSED, "该直播没有作业");
        return l.getAsJsonObject("homework");
    }

    private JsonObject homework(JsonObject b, JsonObject u) {
        JsonObject hw = homeworkOf(b);
        JsonObject bean = new JsonObject();
        bean.add("questionList", hw.get("questionList"));
        JsonArray answers = new JsonArray();
        for (JsonElement a : hw.getAsJsonArray("answerList")) {
            answers.add(pick(a.getAsJsonObject(), "homeworkAnswerId", "questionNo", "answerType", "option"));
        }
        bean.add("answerList", answers);
        return ok(bean);
    }

    private JsonObject homeworkDone(JsonArray answers, JsonObject u) {
        if (answers.isEmpty()) throw new ApiError(BAD_REQUEST, "请作答后再提交");
        JsonObject lesson = null;
        JsonObject given = new JsonObject();
        for (JsonElement e : answers) {
            String id = s(e.getAsJsonObject(), "homeworkAnswerId");
            JsonObject owner = first("lessons", l -> l.has("homework") && l.getAsJsonObject("homework").getAsJsonArray("answerList")
                    .asList().stream().anyMatch(a -> id.equals(s(a.getAsJsonObject(), "homeworkAnswerId"))));
            if (owner == null || (lesson != null && owner != lesson)) throw new ApiError(BAD_REQUEST, "作业答案无效");
            lesson = owner;
            given.addProperty(id, s(e.getAsJsonObject(), "value"));
        }
        JsonObject hw = lesson.getAsJsonObject("homework");
        JsonObject done = obj(u, "homework");
        if (done.has(s(lesson, "liveId"))) throw new ApiError(REFUSED, "作业已提交，请勿重复提交");
        if (bool(hw, "expired")) throw new ApiError(REFUSED, "作业已过期，无法提交");
        JsonObject record = new JsonObject();
        record.add("answers", given);
        record.addProperty("time", now());
        done.add(s(lesson, "liveId"), record);
        return ok(null);
    }

    private JsonObject homeworkCheck(JsonObject b, JsonObject u) {
        JsonObject hw = homeworkOf(b);
        JsonObject l = lesson(b);
        if (!obj(u, "homework").has(s(l, "liveId")) && !bool(hw, "expired")) throw new ApiError(REFUSED, "作业尚未提交");
        JsonObject bean = new JsonObject();
        bean.add("questionList", hw.get("questionList"));
        bean.add("answerList", results(l, u));
        bean.addProperty("score", score(l, u));
        return ok(bean);
    }

    /** AnswerResultBeans: my answer against the right one; multiple choice ignores order, blanks ignore spaces. */
    private JsonArray results(JsonObject l, JsonObject u) {
        JsonObject done = obj(u, "homework");
        JsonObject mine = done.has(s(l, "liveId")) ? done.getAsJsonObject(s(l, "liveId")).getAsJsonObject("answers") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : l.getAsJsonObject("homework").getAsJsonArray("answerList")) {
            JsonObject a = e.getAsJsonObject();
            String id = s(a, "homeworkAnswerId");
            String right = s(a, "answerValue");
            String given = s(mine, id);
            boolean correct = i(a, "answerType") == 1 ? sorted(right).equals(sorted(given))
                    : right.replace(" ", "").equals(given.replace(" ", ""));
            JsonObject bean = pick(a, "answerType", "answerValue", "questionNo");
            bean.addProperty("homeworkAnswerId", id);
            bean.addProperty("myValue", given);
            bean.addProperty("isCorrect", correct ? 1 : 0);
            out.add(bean);
        }
        return out;
    }

    /** Percentage of right answers. */
    private int score(JsonObject l, JsonObject u) {
        JsonArray r = results(l, u);
        long right = r.asList().stream().filter(e -> i(e.getAsJsonObject(), "isCorrect") == 1).count();
        return r.isEmpty() ? 0 : (int) Math.round(right * 100.0 / r.size());
    }

    private static List<String> sorted(String multi) {
        List<String> parts = new ArrayList<>(List.of(multi.split("#")));
        Collections.sort(parts);
        return parts;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("msg", "成功");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Cursor paging: the items after lastId, pageSize of them (8 by default); lastId out = the last one sent, or the same cursor when none is left. */
    private static JsonObject page(List<JsonObject> items, String idKey, JsonObject b) {
        int size = i(b, "pageSize") > 0 ? i(b, "pageSize") : 8;
        String lastId = s(b, "lastId");
        int from = 0;
        if (!lastId.isEmpty()) {
            from = items.size();
            for (int k = 0; k < items.size(); k++) if (lastId.equals(s(items.get(k), idKey))) from = k + 1;
        }
        JsonArray out = new JsonArray();
        List<JsonObject> part = items.subList(from, Math.min(from + size, items.size()));
        part.forEach(out::add);
        JsonObject o = ok(out);
        o.addProperty("lastId", part.isEmpty() ? lastId : s(part.get(part.size() - 1), idKey));
        return o;
    }

    /** The user's rows of a list, newest first, without the owner key. */
    private List<JsonObject> owned(String key, JsonObject u, String idKey) {
        return list(key).stream().filter(x -> s(x, "userId").equals(s(u, "userId")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime")).thenComparing(x -> s(x, idKey)).reversed())
                .map(x -> {
                    JsonObject c = x.deepCopy();
                    c.remove("userId");
                    return c;
                }).toList();
    }

    private JsonArray subjects(String gradeId, Predicate<JsonObject> p) {
        return pick(list("subjects").stream().filter(x -> (gradeId.isEmpty() || has(arr(x, "gradeIds"), gradeId)) && p.test(x)).toList(),
                "subjectId", "subjectName");
    }

    private JsonObject schoolGrades(String schoolId) {
        JsonObject school = need("schools", "schoolId", schoolId, "学校不存在");
        return ok(pick(list("grades").stream().filter(g -> has(arr(school, "gradeIds"), s(g, "gradeId"))).toList(), "gradeId", "gradeName"));
    }

    private String gradeName(String gradeId) {
        return s(find("grades", "gradeId", gradeId), "gradeName");
    }

    private String schoolName(JsonObject o) {
        JsonObject school = find("schools", "schoolId", s(o, "schoolId"));
        return school != null ? s(school, "schoolName") : s(o, "schoolName");
    }

    private static JsonObject me(JsonObject u) {
        if (u == null) throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
        return u;
    }

    private static void require(String value, String msg) {
        if (value == null || value.trim().isEmpty()) throw new ApiError(BAD_REQUEST, msg);
    }

    private List<JsonObject> list(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private JsonObject first(String key, Predicate<JsonObject> p) {
        return list(key).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject find(String key, String idKey, String id) {
        return id == null ? null : first(key, x -> id.equals(s(x, idKey)));
    }

    private JsonObject need(String key, String idKey, String id, String msg) {
        JsonObject found = find(key, idKey, id);
        if (found == null) throw new ApiError(BAD_REQUEST, msg);
        return found;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static JsonArray pick(List<JsonObject> from, String... keys) {
        JsonArray a = new JsonArray();
        from.forEach(x -> a.add(pick(x, keys)));
        return a;
    }

    /** True when the request leaves the field empty or names the same value. */
    private static boolean same(JsonObject b, JsonObject row, String key) {
        return s(b, key).isEmpty() || s(b, key).equals(s(row, key));
    }

    /** yyyyMMdd or yyyy-MM-dd, as yyyy-MM-dd. */
    private static String dashed(String date) {
        return date.matches("\\d{8}") ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) : date;
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v.matches("-?\\d+") ? Integer.parseInt(v) : 0;
    }

    private static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static boolean has(JsonArray a, String v) {
        return a.contains(new JsonPrimitive(v));
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
