// Stand-in for Play Core in-app review (ReviewInfo): the token a review flow is launched with.
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
