package com.dalsadex.fragment


class HomeCartTabFragment : BaseFragment() {
}
