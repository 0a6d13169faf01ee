/*
 * Stores a poll read from JSON, with its question, a RealmList of Choice options, int status
 * flags, date strings, a PollResult, a PollConfig and a Link. Most fields are set and read through
 * the short-named methods overriding z3_2, and the public getters call those. heading, storyId,
 * selectedIndex and link have no such methods here; their getters return the field directly, and
 * no setter for them is shown. Two separate pairs of start and end dates are kept, and the public
 * getters use the camel-case pair.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z3_2;

public class Poll extends RealmObject implements z3_2 {
    /**
     * Read from "id". A separate pollId comes from "pollId", and getPollId returns that one, not
     * this.
     */
    @Expose @SerializedName("id")             private int id;
    @Expose @SerializedName("user_id")        private int userId;
    @Expose @SerializedName("question")       private String question;
    @Expose @SerializedName("options")        private RealmList<Choice> options;
    /**
     * published, locked and isDeleted are stored as the raw ints from JSON; no meaning is given to
     * their values here.
     */
    @Expose @SerializedName("published")      private int published;
    @Expose @SerializedName("locked")         private int locked;
    @Expose @SerializedName("isDeleted")      private int isDeleted;
    /**
     * Read from "starts_at" and exposed only through l4 and Y2. getStartsAt returns the separate
     * startsAt field read from "startsAt".
     */
    @Expose @SerializedName("starts_at")      private String startsAtDate;
    /**
     * Read from "ends_at" and exposed through K2 and b5, while getEndsAt returns endsAt from
     * "endsAt".
     */
    @Expose @SerializedName("ends_at")        private String endsAtDate;
    @Expose @SerializedName("created_at")     private String createdAt;
    @Expose @SerializedName("updated_at")     private String updatedAt;
    @Expose @SerializedName("title")          private String title;
    @Expose @SerializedName("subtitle")       private String subtitle;
    @Expose @SerializedName("pollId")         private int pollId;
    @Expose @SerializedName("apiUrl")         private String apiUrl;
    @Expose @SerializedName("startsAt")       private String startsAt;
    @Expose @SerializedName("endsAt")         private String endsAt;
    @Expose @SerializedName("pollResults")    private PollResult pollResults;
    /**
     * Read from the JSON key "conf". It uses PollConfig, which carries only a card type, unlike
     * Article's CardConfig.
     */
    @Expose @SerializedName("conf")           private PollConfig config;
    @Expose @SerializedName("heading")        private String heading;
    @Expose @SerializedName("storyId")        private int storyId;
    /**
     * A primitive int, so a missing "selectedIndex" key gives 0, which is indistinguishable from
     * selecting the first entry.
     */
    @Expose @SerializedName("selectedIndex")  private int selectedIndex;
    @Expose @SerializedName("link")           private Link link;

    public Poll() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Goes through w4, so it returns the "endsAt" value, not "ends_at".
     */
    public String getEndsAt() {
        return w4();
    }

    /**
     * Returns the stored list itself, typed here as RealmList of Choice although m0 returns a raw
     * RealmList.
     */
    public RealmList<Choice> getOptions() {
        return m0();
    }

    /**
     * Returns pollId via E4; the "id" value is reached only through y0.
     */
    public int getPollId() {
        return E4();
    }

    public String getHeading() {
        return heading;
    }

    public int getStoryId() {
        return storyId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Link getLink() {
        return link;
    }

    public PollResult getPollResults() {
        return I2();
    }

    public String getQuestion() {
        return T1();
    }

    /**
     * Goes through I0, so it returns the "startsAt" value, not "starts_at".
     */
    public String getStartsAt() {
        return I0();
    }

    public String getSubtitle() {
        return o();
    }

    @Override public void C5(String pStartsAt) {
        this.startsAt = pStartsAt;
    }

    @Override public int E4() {
        return pollId;
    }

    @Override public String I0() {
        return startsAt;
    }

    @Override public PollResult I2() {
        return pollResults;
    }

    @Override public void I3(String pApiUrl) {
        this.apiUrl = pApiUrl;
    }

    /**
     * K2 returns endsAtDate from "ends_at".
     */
    @Override public String K2() {
        return endsAtDate;
    }

    @Override public String M1() {
        return createdAt;
    }

    @Override public void N3(String pQuestion) {
        this.question = pQuestion;
    }

    @Override public int S3() {
        return locked;
    }

    @Override public String T1() {
        return question;
    }

    /**
     * X1 writes userId, and y4 reads it.
     */
    @Override public void X1(int pUserId) {
        this.userId = pUserId;
    }

    /**
     * Y2 writes startsAtDate, and l4 reads it.
     */
    @Override public void Y2(String pStartsAtDate) {
        this.startsAtDate = pStartsAtDate;
    }

    @Override public void Z3(int pPollId) {
        this.pollId = pPollId;
    }

    @Override public String a() {
        return title;
    }

    /**
     * a2 writes endsAt, the field that getEndsAt returns.
     */
    @Override public void a2(String pEndsAt) {
        this.endsAt = pEndsAt;
    }

    @Override public void b(String pTitle) {
        this.title = pTitle;
    }

    @Override public int b3() {
        return isDeleted;
    }

    /**
     * b5 writes endsAtDate, the "ends_at" value.
     */
    @Override public void b5(String pEndsAtDate) {
        this.endsAtDate = pEndsAtDate;
    }

    @Override public void c3(PollConfig pConfig) {
        this.config = pConfig;
    }

    @Override public String c5() {
        return apiUrl;
    }

    @Override public int f1() {
        return published;
    }

    /**
     * j0 takes a raw RealmList and replaces the options list whole.
     */
    @Override public void j0(RealmList pOptions) {
        this.options = pOptions;
    }

    @Override public void j1(int pId) {
        this.id = pId;
    }

    @Override public void l1(PollResult pPollResults) {
        this.pollResults = pPollResults;
    }

    @Override public String l4() {
        return startsAtDate;
    }

    @Override public RealmList m0() {
        return options;
    }

    @Override public String o() {
        return subtitle;
    }

    @Override public void o5(String pCreatedAt) {
        this.createdAt = pCreatedAt;
    }

    @Override public void p(String pSubtitle) {
        this.subtitle = pSubtitle;
    }

    @Override public String p5() {
        return updatedAt;
    }

    @Override public PollConfig r() {
        return config;
    }

    @Override public void r1(String pUpdatedAt) {
        this.updatedAt = pUpdatedAt;
    }

    /**
     * r2 writes isDeleted, and b3 reads it.
     */
    @Override public void r2(int pIsDeleted) {
        this.isDeleted = pIsDeleted;
    }

    @Override public void u5(int pPublished) {
        this.published = pPublished;
    }

    @Override public String w4() {
        return endsAt;
    }

    /**
     * y0 returns id, not pollId.
     */
    @Override public int y0() {
        return id;
    }

    @Override public int y4() {
        return userId;
    }

    @Override public void z3(int pLocked) {
        this.locked = pLocked;
    }
}
