/*
 * Callback through which a ProperRatingBar reports that a rating was picked.
 */
package com.solmetix.customer.view.widget.ProperRatingBar;

public interface RatingListener {

    /**
     * @param ratingBar 已经评分的ProperRatingBar
     */
    void onRatePicked(ProperRatingBar ratingBar);

}
