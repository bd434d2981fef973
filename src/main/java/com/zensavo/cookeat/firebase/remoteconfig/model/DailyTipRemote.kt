package com.zensavo.cookeat.firebase.remoteconfig.model

/**
 * The daily tip the remote configuration holds (key "suggestion_configuration_key"), as JSON. No
 * members yet: they come with the screen that shows the tip.
 */
class DailyTipRemote
