package libr

import android.view.View

/** A favourite's card click: hands the favourite and its type code to the list's listener. */
class FavoriteClickHandler(
    val listener: ItemClickListener,
    val model: BaseModel,
    val typeCode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onFavoriteClick(model, typeCode)
    }
}
