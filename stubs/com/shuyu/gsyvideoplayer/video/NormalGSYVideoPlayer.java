// Stand-in for GSYVideoPlayer's NormalGSYVideoPlayer (com.shuyu.gsyvideoplayer), which cannot load
// here: its ijk/exo2 players need native libraries and a real video surface. This is a plain
// FrameLayout that keeps the url and walks the player states (normal, playing, pause) on the same
// calls as the real player, without decoding or showing any video. The members subclasses override
// (init, getLayoutId, updateStartImage, touchDoubleUp, setProgressAndTime, onClick, clickStartIcon)
// are called where the real player calls them.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NormalGSYVideoPlayer extends FrameLayout implements View.OnClickListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;

    // Kept as set; with no network and no gestures to act on they change nothing here.
    protected boolean mNeedShowWifiTip = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;

    private GestureDetector gestureDetector;

    public NormalGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates getLayoutId() into this view and finds the player's views in it by the ids the
     * real player uses (start, surface_container, thumb, fullscreen, back). With no layout id the
     * stand-in, which has no resources of its own, builds a plain layout with the same views.
     */
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
            mStartButton = findById("start");
            mTextureViewContainer = findById("surface_container");
            mThumbImageViewLayout = findById("thumb");
            mFullscreenButton = findById("fullscreen");
            mBackButton = findById("back");
        } else {
            buildPlainLayout(context);
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return super.onDoubleTap(e);
                }
            });
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                gestureDetector.onTouchEvent(event);
                return false;
            });
        }
        updateStartImage();
    }

    /**
     * 0: no layout of its own, so init builds the plain one.
     */
    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    private void buildPlainLayout(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Keeps the url for startPlayLogic and goes back to the normal (not started) state.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Without a url there is nothing to play, so the state stays as it is.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) return;
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    /**
     * Back to the normal state with the progress reset; the url is kept for a new start.
     */
    public void release() {
        setState(CURRENT_STATE_NORMAL);
        setProgressAndTime(0, 0, 0, 0, true);
    }

    /**
     * There is no full-screen copy of the player here, so this is always the current one.
     */
    public NormalGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Start button: starts from the normal state, pauses while playing, resumes when paused.
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) return;
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    /**
     * A double tap on the video plays or pauses once playback has started.
     */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_NORMAL) return;
        clickStartIcon();
    }

    /**
     * The real player swaps its own play/pause drawables here; the stand-in has none.
     */
    protected void updateStartImage() {
    }

    /**
     * Nothing decodes here, so only release reports progress (all zero). The real player also
     * moves its seek bar and time texts, which these layouts do not have.
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        // The cover shows until playback starts.
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        }
        updateStartImage();
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }
}
