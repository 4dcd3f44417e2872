package com.like;

/**
 * Stand-in for LikeButton's {@code OnLikeListener} (see {@link LikeButton}): told when a tap likes or
 * unlikes.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
