package com.dalsadex.fragment


class HomeMainTabFragment : BaseFragment() {
}
