/*
 * Derives screen visibility flags from StoryListViewModel.State; any state other than Content
 * yields false for all three.
 */
@file:JvmName("StoryListFragmentKt")

package com.meltero.ada.destinationscreens.story.list

internal val StoryListViewModel.State.hasFilterBar: Boolean
    get() = (this as? StoryListViewModel.State.Content)?.hasFilterBar ?: false

internal val StoryListViewModel.State.recyclerViewVisible: Boolean
    get() = (this as? StoryListViewModel.State.Content)?.items?.isNotEmpty() ?: false

/**
 * Content with zero items shows this view and hides the list.
 */
internal val StoryListViewModel.State.emptyViewVisible: Boolean
    get() = (this as? StoryListViewModel.State.Content)?.items?.isEmpty() ?: false
