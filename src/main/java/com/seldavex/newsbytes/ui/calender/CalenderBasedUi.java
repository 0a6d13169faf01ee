/*
 * Shows a list of dates beside a list of news for those dates, and keeps the dates list scrolled
 * to match the news list as the user drags it. When the network is available, setup requests dates
 * for the current time. Responses arrive in onSuccess. When the shared-preference flag "view all
 * clicked" is set, the response is read as one date's articles and handed to the dashboard.
 * Otherwise it is read as a list of dates, and every entry after the first feeds both adapters. An
 * intro icon and text animate away two seconds after setup to reveal the calendar views.
 */
package com.seldavex.newsbytes.ui.calender;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DateAdapter;
import app.adapter.NewsAdapter;
import app.base.BaseBackAwareActivity;
import history.EventsByDateResponse;
import app.calendar.DateStoryData;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model.ArticleListResponse;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;

import io.realm.RealmList;

public class CalenderBasedUi extends BaseBackAwareActivity implements GestureDetector.OnGestureListener, ItemClickListener
{
    public static final String       TAG2           = CalenderBasedUi.class.getSimpleName();


    private LinearLayout          textContainer;
    private RelativeLayout      calendarContainer;

    /**
     * Static, so it can be reached through the class; it is made visible before each per-date
     * request.
     */
    public  static RelativeLayout progressContainer;

    public  static RelativeLayout mainContainer;

    /**
     * Dates shown in both lists: the latest dates response minus its first entry.
     */
    private RealmList<DateStoryData>      newsItems       =new RealmList<>();
    private ImageView doneIcon;

    /**
     * Raw date list from the latest dates response, including the first entry that newsItems
     * skips.
     */
    private RealmList<DateStoryData>           pendingNewsItems         =new RealmList<>();
    private DateAdapter    dateAdapter   ;
    private NewsAdapter   newsAdapter;
    /**
     * Display labels built from newsItems in the same order, one per item, and passed to both
     * adapters.
     */
    private RealmList<String>   dateLabels         =new RealmList<>();
    private RecyclerView    newsRecycler;
    private RecyclerView    datesRecycler;
    /**
     * Articles from the latest per-date response, serialized to JSON for the dashboard.
     */
    private RealmList<Article>calendarDays=new RealmList<>();
    /**
     * Position from the last news click, forwarded to the dashboard as arg3; it stays -1 until a
     * news item is clicked.
     */
    private int             selectedIndex = -1;
    /**
     * Set to newsRecycler while the user drags the news list and cleared when that list goes idle;
     * onScrolled mirrors movement only while this is null or the news list.
     */
    private RecyclerView scrollSource;
    public  GestureDetector gestureDetector;

    
    private void readIntentArgs() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String args1 = bundle.getString("arg1");
        }
    }
    /**
     * When offline nothing is requested, so no response reaches onSuccess.
     */
    private void loadDateNewsIfOnline(String time)
    {
        boolean            isOnline                  = NetworkUtils.isNetworkAvailable(getApplicationContext());

        if (isOnline) {

            requestDateNews(time);
        }
    }
    private void loadDatesIfOnline(String date)
    {
        

        boolean            isOnline                  = NetworkUtils.isNetworkAvailable(getApplicationContext());

        if (isOnline) {

            requestDates(date);
        }
    }

    private void requestDateNews(String time)
    {
        // The activity is passed in as the receiver of the response.
        ApiClient.fetchNewsByTimeStamp(time,"datelist",this);

    }
    private void requestDates(String date)
    {
        // The activity is passed in as the receiver of the response.
        ApiClient.fetchEventsListByDate(date,"dateslist",40,this);

    }
    
    /**
     * Binds the views and gives each list an empty adapter with a vertical linear layout. It then
     * wires the news list's scroll listener to drive the dates list, starts the dates request and
     * schedules the intro animation.
     */
    private void initAnalytics() {
        
        mainContainer      = findViewById(R.id.rl_main_container);
        textContainer      = findViewById(R.id.ll_text_container);
        calendarContainer  = findViewById(R.id.ll_date_calender);
        progressContainer  = findViewById(R.id.rl_calendar_progress_container);
        doneIcon           = findViewById(R.id.iv_done);

        TextView Tv_tag2           =findViewById(R.id.tv_heading);
        TextView Tv_tag3           =findViewById(R.id.tv_heading1);
        newsRecycler=(RecyclerView)findViewById(R.id.rv_date_news_data);
        datesRecycler=findViewById(R.id.rv_dates);
        dateAdapter=new DateAdapter(getApplicationContext(),null);
        datesRecycler.setAdapter(dateAdapter);
        datesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        datesRecycler.setNestedScrollingEnabled(false);
        newsAdapter=new NewsAdapter(getApplicationContext(),null,null,this);
        newsRecycler.setAdapter(newsAdapter);
        newsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        newsRecycler.setNestedScrollingEnabled(false);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts on the news list, any running scroll on both lists is stopped
                // before the news list becomes the scroll source.
                if (newState== RecyclerView.SCROLL_STATE_DRAGGING){
                    if (scrollSource==datesRecycler){
                        newsRecycler.stopScroll();
                        datesRecycler.stopScroll();
                        syncRecyclerScroll(1);
                    }
                    scrollSource=newsRecycler;
                }else if (newState== RecyclerView.SCROLL_STATE_IDLE){
                    if (scrollSource==newsRecycler){
                        scrollSource=null;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement is mirrored; dx is ignored, and a positive dy means
                // moving toward later items.
                if (dy!=0){
                    if (scrollSource==null||scrollSource==newsRecycler){
                        syncRecyclerScroll(dy);
                    }
                }

            }

        });
        // The current time, formatted, picks which dates the list starts from.
        loadDatesIfOnline(UiUtils.formatTimestamp(System.currentTimeMillis()));
        // After 2000 ms the icon slides up 800 px and the text slides up 200 px, both fading out
        // over 500 ms. Both end listeners show the calendar container, so it appears when either
        // animation finishes.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                doneIcon.animate().translationY(-800).alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        doneIcon.setVisibility(View.GONE);
                        mainContainer.setVisibility(View.VISIBLE);
                        calendarContainer.setVisibility(View.VISIBLE);
                    }
                });

                textContainer.animate().translationY(-200).alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        textContainer.setVisibility(View.GONE);
                        calendarContainer.setVisibility(View.VISIBLE);
                        // Alpha is restored after hiding, while translationY stays at -200.
                        textContainer.setAlpha(1f);
                    }
                });
            }
        },2000);
    }
  
    @Override
    public void openFragment(int fragment, Bundle args, boolean canGoBack) {

    }


    @Override
    public void onItemClick(Object object) {
        Bundle bundle =(Bundle)object;
        String source=bundle.getString("arg2");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (source.equals("from_read_all")){
                    String date= bundle.getString("arg1");
                    // Must be set before the request, because onSuccess reads it to decide how to
                    // parse the response.
                    PrefsHelper.putBoolean("view all clicked", true);
                    PrefsHelper.putBoolean("open_calendar",false);
                    progressContainer.setClickable(false);
                    progressContainer.setVisibility(View.VISIBLE);
                    loadDateNewsIfOnline(date);
                }else if (source.equals("from_news_click")){
                    String date=bundle.getString("arg1");
                    selectedIndex=bundle.getInt("arg3");
                    PrefsHelper.putBoolean("view all clicked", true);
                    PrefsHelper.putBoolean("open_calendar",false);
                    progressContainer.setClickable(false);
                    progressContainer.setVisibility(View.VISIBLE);
                    loadDateNewsIfOnline(date);
                }

            }
        },0);
    }

    @Override
    public void onSuccess(int vendor, Object content) {
        // Responses whose id does not match "events" are ignored.
        if (vendor==resolveResourceId("events")){
            // The flag is cleared straight away, so the response after this one is parsed as a
            // dates list.
            if (PrefsHelper.getBoolean("view all clicked")){
                UiUtils.dismissLoader();
                PrefsHelper.putBoolean("view all clicked", false);
                ArticleListResponse articleListResponse=(ArticleListResponse)content;

                calendarDays=articleListResponse.getArticles();

                // With no articles nothing opens, though the flag has already been cleared.
                if ((calendarDays.size()>0)){
                    Bundle bundle = new Bundle();
                    

                    // Articles travel as a JSON string, along with the source "Calendar", the
                    // clicked position and code 100000.
                    bundle.putString("arg1", GsonHelper.toJson(calendarDays));
                    bundle.putString("arg2", "Calendar");
                    bundle.putInt("arg3", selectedIndex);
                    bundle.putInt("arg_code", 100000);
                    openDashboard(bundle, true, true);

                }
            }else {
                EventsByDateResponse dateListResponse=(EventsByDateResponse)content;
                newsItems.clear();
                pendingNewsItems=dateListResponse.getDates();
                newsItems.clear();
                // The first date is dropped: for dates [d0, d1, d2], newsItems becomes [d1, d2]
                // and two labels are built.
                for (int j=0;j<pendingNewsItems.size();j++) {
                    if (j!=0) {
                        newsItems.add(pendingNewsItems.get(j));
                    }
                }
                // A response with zero or one date leaves both adapters unchanged.
                if (newsItems.size()>0){
                    for (int i = 0; i < newsItems.size(); i++) {
                        String format = UiUtils.formatDayMonthWithSuffix(newsItems.get(i).getDate());
                        dateLabels.add(format);
                    }
                    dateAdapter.setDateLabels(dateLabels);
                    newsAdapter.setData(newsItems,dateLabels);
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }
    // Scrolls the dates list to the first visible news item.
    private void syncRecyclerScroll(int dy){
        LinearLayoutManager linearLayoutManager1=(LinearLayoutManager)datesRecycler.getLayoutManager();
        LinearLayoutManager linearLayoutManager2=(LinearLayoutManager)newsRecycler.getLayoutManager();
        int offset=0;

        // Orientation 1 is LinearLayoutManager.VERTICAL. When moving down, the offset is last
        // minus first visible date row: with rows 3 to 8 visible, the offset is 5.
        if (linearLayoutManager2.getOrientation()==1&&dy>0){
            offset =linearLayoutManager1.findLastVisibleItemPosition()-linearLayoutManager1.findFirstVisibleItemPosition();
        }
        // Positions match one to one, because both adapters receive the same dateLabels in the
        // same order.
        linearLayoutManager1.scrollToPositionWithOffset(linearLayoutManager2.findFirstVisibleItemPosition(),offset);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_calender_ui);
        // The detector must exist before dispatchTouchEvent first runs, so it is created before
        // the rest of the setup.
        gestureDetector=new GestureDetector(this,this);
        readIntentArgs();
        initAnalytics();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Swipe angle in degrees, with Y flipped so that up is positive. A swipe from (0,100) to
        // (100,0) gives atan2(100,100), which is 45°, and falls in the first range below.
        float f = (float) Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));

        // Angles in (-45, 45], a rightward swipe.
        if (f > -45 && f <= 45) {
            return true;
        }

        // Left direction
        if (f >= 135 && f < 180 || f < -135 && f > -180) {
            return true;
        }

        // Down direction
        if (f < -45 && f >= -135) {
            return true;
        }

        // Up direction
        if (f > 45 && f <= 135) {
            return true;
        }

        // Reached only for exactly -45, exactly ±180, or NaN.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        e.getX();
        e.getY();
        return false;
    }
}
