/*
 * Callback that gives process tasks the product for an item index and the main product.
 */
package com.dalsadex.task;

import com.dalsadex.data.model.Product;

@Deprecated
public interface ProductStateListener {

    Product getProduct(int p);

    Product getMainProduct();
}
