/*
 * Declares an abstract Room database with an empty companion object.
 */
package com.seldavex.newsbytes.data.local

import androidx.room.RoomDatabase

abstract class NewsDatabase : RoomDatabase() {

    companion object

}
