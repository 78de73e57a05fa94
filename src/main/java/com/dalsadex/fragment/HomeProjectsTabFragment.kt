package com.dalsadex.fragment


class HomeProjectsTabFragment : BaseFragment() {
}
