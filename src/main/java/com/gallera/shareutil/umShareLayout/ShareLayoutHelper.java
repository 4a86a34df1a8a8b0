/*
 * Manages a full-screen share overlay that is added once to a root view, with a platform grid
 * panel inside it. attach inflates and wires the overlay on its first call and shows it on every
 * call. show fades the overlay in and then slides the panel up, while hide slides the panel down
 * and then takes the overlay out of view. show and hide dereference the inflated views, so attach
 * must run first, and setShareMedias and setNumColumns do nothing before it.
 */
package com.gallera.shareutil.umShareLayout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jakewharton.rxbinding.view.RxView;
import com.nineoldandroids.animation.Animator;
import com.gallera.shareutil.R;
import com.gallera.shareutil.interface2out.UmShareInterface;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ShareLayoutHelper {
    private ShareGridView shareChooseGrid;
    private View content;
    private View shareContent;
    private Activity activity;

    public ShareLayoutHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The callback is captured only on the first call; later calls with another callback just show
     * the existing overlay.
     */
    public void attach(ViewGroup rootView, final UmShareInterface umShareInterface) {
        if (content == null) {
            content = View.inflate(rootView.getContext(), R.layout.layout_share_choose, null);
            shareContent = content.findViewById(R.id.shareContentLayout);
            shareChooseGrid = (ShareGridView) content.findViewById(R.id.share_choose_grid);
            shareChooseGrid.setShareCallback(activity, umShareInterface);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(content, layoutParams);
            // A tap on the overlay hides it; throttleFirst passes one click and drops any others
            // within the next 150 ms, so a double tap does not start a second hide.
            RxView.clicks(content).throttleFirst(150, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            hide();
                        }
                    });
            // The copy area is throttled the same way and forwards to the callback without hiding
            // the overlay.
            RxView.clicks(content.findViewById(R.id.copy_url_layout))
                    .throttleFirst(150, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            umShareInterface.copyUrl();
                        }
                    });
        }
        show();
    }

    public void setShareMedias(SHARE_MEDIA[] shareMedias) {
        if (shareChooseGrid != null) {
            shareChooseGrid.setData(activity,shareMedias);
        }
    }

    public void setNumColumns(int numColunms) {
        if (shareChooseGrid != null) {
            shareChooseGrid.setNumColumns(numColunms);
        }
    }

    public void show() {
        // Only a GONE overlay is animated, so calling show while it is already shown does nothing.
        if (View.GONE == content.getVisibility()) {
            YoYo.with(Techniques.FadeIn).duration(150).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility is switched on as the fade starts, since a GONE view would not be
                    // drawn during the fade.
                    content.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The panel slides up only after the 150 ms fade ends, so the two animations
                    // run one after the other.
                    showContent();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(content);
        }
    }

    private void showContent() {
        YoYo.with(Techniques.SlideInUp).duration(300)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        shareContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).playOn(shareContent);
    }


    public void hide() {
        YoYo.with(Techniques.SlideOutDown).duration(150).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting the overlay GONE after the slide also hides the panel inside it, and
                // returns the overlay to the state that show checks for.
                content.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).playOn(shareContent);
    }
}
