/*
 * Holds one ModelCoursal item: a name, an Int image, button text and body text.
 */
package com.soldanix.sevenlucky.models

data class ModelCoursal(val name: String, val image: Int, val button: String, val text: String)
