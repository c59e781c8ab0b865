package com.kwai.gifshow.post.api.feature.vote.model;

/** The vote of a post, as vote listeners are told of it. */
public class VoteModel {
}
