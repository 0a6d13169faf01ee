/*
 * Lists the choices of one poll and runs a single vote. A tap on a row reads the Choice stored in
 * its tag, sends a vote through ApiClient with this adapter as callback, and fills the link,
 * heading and image views of the card around the list. When the reply arrives, onSuccess parses
 * the percentages into scores and rebinds all rows, and onBindViewHolder then shows each score
 * with an animated bar, highlighting the highest. voteInFlight is set on the first tap and not
 * cleared here, so later taps do nothing.
 */
package app.events.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.AuthCallback;
import app.listener.ItemClickListener;
import app.model2.Choice;
import request.RequestCodes;
import polls.PollScoreResponse;
import app.timeline.TimelinePagerAdapter;
import app.util.NetworkUtils;
import app.util.UiUtils;
import app.widget.ProgressAnimation;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.realm.RealmList;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollsAdapter extends RecyclerView.Adapter<PollsAdapter.PollViewHolder> implements View.OnClickListener, AuthCallback, View.OnTouchListener {
    private Context context;
    private RealmList<Choice> polls;
    private int pollId;
    private boolean animating = false;
    List<Float> scores = new ArrayList<>(); // score of each choice, in percent
    private boolean voteInFlight = false;
    private View card;

    /**
     * Only a non-empty list is kept; for null or empty input polls stays null and getItemCount
     * reports 0.
     */
    public PollsAdapter(Context context, RealmList<Choice> poll, int pollId, String ext1, String ext2, String ext3) {
        this.context = context;
        this.pollId = pollId;
        if (poll != null && poll.size() > 0)
            this.polls = poll;
    }

    /**
     * The response arrives in onSuccess, which fills scores and rebinds every row.
     */
    private void sendVote(int pollId, int voteId) {
        // Passes the action name "vote" together with the poll id and the chosen choice id.
        ApiClient.requestPollsScore("vote", pollId, voteId, PollsAdapter.this);
    }

    private void voteIfOnline(int pollId, int voteId) {
        // Offline, only a toast is shown and no request is made, so no callback follows.
        if (NetworkUtils.isNetworkAvailable(context)) {
            sendVote(pollId, voteId);
        } else {
            UiUtils.updateToast(context, context.getResources().
                    getString(R.string.error_internet));
        }
    }


    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemPoll = LayoutInflater.from(context).inflate(R.layout.item_polls, null);
        final PollViewHolder PollsViewHolder = new PollViewHolder(itemPoll);
        // Both the row and its title route taps to onClick, which reads the Choice tag set in
        // onBindViewHolder.
        PollsViewHolder.itemContainer.setOnClickListener(PollsAdapter.this);
        PollsViewHolder.title.setOnClickListener(PollsAdapter.this);
        return PollsViewHolder;
    }

    /**
     * onSuccess compares each reply's status to the code this returns for "polls".
     */
    public int getTypeId(String Type) {
        return RequestCodes.getRequestCode(Type);
    }

    /**
     * A null or empty list is ignored entirely, leaving both the old choices and the old pollId in
     * place.
     */
    public void updatePolls(RealmList<Choice> poll, int pollId, String ext1, String ext2, String ext3) {
        if (poll != null && poll.size() > 0) {
            this.polls = poll;
            this.pollId = pollId;
            notifyDataSetChanged();
        }

    }

    /**
     * @return number of poll choices, or 0 if it could not be read
     */
    @Override
    public int getItemCount() {
        int size = 0;
        try {
            size = polls != null ? polls.size() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_polls_item_container:
            case R.id.tv_poll_item_title:
                // The flag is set before the request goes out, so a second tap on any row is
                // ignored.
                if (!voteInFlight) {
                    voteInFlight = true;
                    Choice poll = (Choice) v.getTag();
                    // Scores are shown on the binding pass that follows a successful vote response.
                    voteIfOnline(pollId, poll.getChoice()); // submit vote to the server
                    // An empty event string hides the link row; otherwise it is shown. The
                    // choice's event must be non-null here.
                    if (poll.getEvent().getEvent().equals("")) {
                        card.findViewById(R.id.rl_polls_link).setVisibility(View.GONE);
                    } else {
                        card.findViewById(R.id.rl_polls_link).setVisibility(View.VISIBLE);
                    }
                    ((TextView) card.findViewById(R.id.tv_polls_heading)).setText(poll.getAuxText());
                    ((TextView) card.findViewById(R.id.tv_polls_title)).setText((poll.getEvent().getChoice())); // Heading
                    // The image is centre-cropped and then given corners of radius 20 pixels, in
                    // that order.
                    RequestOptions options = new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(20));
                    com.bumptech.glide.Glide.with(context).asDrawable().load(poll.getEvent().getAuxText()).apply(options).into((ImageView) card.findViewById(R.id.iv_polls_image));// to set image from url
                    // The listener captures the tapped choice, so the link opened later belongs to
                    // the choice voted on.
                    card.findViewById(R.id.rl_poll_url_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle eventData = new Bundle();
                            eventData.putString("arg1", poll.getEvent().getEvent());
                            eventData.putString("arg2", "Polls");

                            // stop the auto-advance timer
                            if (EventDashboardFragment.autoAdvanceRunnable != null) {
                                // Both the runnable and the story timer are static on
                                // EventDashboardFragment; they are stopped only if a runnable is
                                // set.
                                EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                                EventDashboardFragment.storyTimer.pause();
                            }
                            /* pass the link on to the listener */
                            ItemClickListener shareListener = TimelinePagerAdapter.shareListener;
                            // The listener is a static field on TimelinePagerAdapter; when it is
                            // null the tap only pauses the timer.
                            if (shareListener != null)
                                shareListener.onItemClick(eventData);
                        }
                    });
                }
                break;
        }
    }

    /** The poll's own card page: its link views sit beside the choices list. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Must run before any click, because onClick writes into views found under card.
        card = (View) recyclerView.getParent();
    }

    /**
     * The context must be a DashboardActivity. If its gesture detector consumes the event, the
     * view's own handling decides the result; otherwise false lets the event pass on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        /** Let the activity's gesture detector see the event first */
        if (((DashboardActivity) context).gestureDetector.onTouchEvent(event))
            return v.onTouchEvent(event);
        else
            return false;
    }


    /**
     * Replies with any status other than the "polls" request code are ignored.
     */
    @Override
    public void onSuccess(int status, Object score) {
        if (status == getTypeId("polls")) {
            // Cleared first so a later reply replaces the scores instead of appending to them.
            scores.clear();
            PollScoreResponse scoreResult = ((PollScoreResponse) score);
            // Each value arrives as a string, such as "62.5" becoming 62.5f; a value that is not a
            // number makes parseFloat throw out of this callback.
            for (int i = 0; i < scoreResult.getData().getScores().size(); i++) {
                /* Converting String score to Float */
                Float getScore = Float.parseFloat(scoreResult.getData().getScores().get(i).getValue());
                scores.add(getScore);
            }
            // Only the binding pass triggered here shows scores; the flag is cleared again when
            // the last row binds.
            animating = true;
            notifyDataSetChanged();
        }
    }

    /* Returns the highest score */
    public Float maxScore() {
        Float max;
        // Throws on an empty list; it is only reached while animating, after onSuccess has filled
        // scores.
        max = Collections.max(scores);
        return max;
    }

    @Override
    public void onBindViewHolder(final PollViewHolder holder, final int position) {
        // position indexes both polls and scores, so the reply must hold at least one score per
        // choice.
        Choice choicePoll = polls.get(position);
        holder.itemContainer.setTag(polls.get(position));
        holder.title.setTag(polls.get(position));
        holder.title.setText(choicePoll.getTitle());
        if (animating) {
            // With three choices, binding position 2 clears the flag; rows bound afterwards, such
            // as on scrolling back, show no scores.
            if (position == polls.size() - 1) {
                animating = false;
            }
            Float maxScore = maxScore();
            // Compares text forms: with scores 25.0, 62.5 and 12.5 the max is 62.5, so only the
            // second row turns blue; equal top scores are all highlighted.
            if (scores.get(position).toString().contains(String.valueOf(maxScore))) {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_bar_polls));
                holder.title.setTextColor(context.getResources().getColor(R.color.color_blue_dark));
            } else {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_bar_polls_grey));
                holder.title.setTextColor(context.getResources().getColor(R.color.color_black));
            }
            holder.score.setVisibility(View.VISIBLE);
            holder.score.setText(scores.get(position) + "%");
            holder.progressBar.setVisibility(View.VISIBLE);
            // Animation on progress bar. (scores.get(position) sets the width of progress animation)
            Animation anim = new ProgressAnimation(holder.progressBar, 0, scores.get(position));
            // The bar grows from 0 to the score over 1000 ms.
            anim.setDuration(1000);
            holder.progressBar.startAnimation(anim);
        } else {
            // Holders are recycled, so the score, bar animation and highlight colour from an
            // earlier pass are reset here.
            holder.score.setVisibility(View.GONE);
            holder.progressBar.clearAnimation();
            holder.progressBar.setVisibility(View.GONE);
            holder.title.setTextColor(context.getResources().getColor(R.color.color_black));
        }
    }

    /**
     * Errors and failures are dropped silently; nothing is shown and the vote is not retried.
     */
    @Override
    public void onError(int status, Object data) {
    }

    @Override
    public void onFailure(int status, String errorMessage) {
    }

    static class PollViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemContainer; // poll item container
        TextView title; //title textview
        TextView score; //score textview
        ProgressBar progressBar; // progress bar view

        public PollViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.rl_polls_item_container);
            title = itemView.findViewById(R.id.tv_poll_item_title);
            score = itemView.findViewById(R.id.tv_poll_item_score);
            progressBar = itemView.findViewById(R.id.pb_progress);
            final TextView transparentView = itemView.findViewById(R.id.tv_transparent);

        }
    }
}
