package com.dalsadex.lifecycle.viewmodel

/**
 * The loyalty status of the account, its progress and its steps, read as the profile tab reads
 * them; its injection (the ProtectedApi) is the profile tab's.
 */
class RewardStatusViewModel : HomeProfileTabViewModel()
