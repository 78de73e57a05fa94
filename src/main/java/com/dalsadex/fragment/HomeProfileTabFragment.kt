package com.dalsadex.fragment


class HomeProfileTabFragment : BaseFragment() {
}
