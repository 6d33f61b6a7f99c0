package com.welmero.tmap

import android.app.Application
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.entity.TrackDataBean
import com.welmero.tmap.room.FavInfoRoomDatabase
import com.welmero.tmap.room.TrackRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The two Room databases on their hand-kept implementations: rows written, read back, deleted, and
 * still there after the file is opened again (Room checks the schema against the code on open).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // the singletons outlive a test inside the sandbox; each test has its own files
        TrackRoomDatabase.instance = null
        FavInfoRoomDatabase.instance = null
    }

    /** Room refuses queries on the main thread: the app runs them on Dispatchers.IO, so do the tests. */
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun trackDatabaseKeepsTracksAndTheirPoints() {
        val track = TrackBean(1000L, 3, 1000L, 2000L, "起点", "终点", 10, 5, 12.5f, 1500)
        db {
            val dao = TrackRoomDatabase.getDatabase(app).trackDao()
            dao.insertTrack(track)
            dao.insertData(TrackDataBean(0, 1000L, 39.9, 116.4))
            dao.insertData(TrackDataBean(1, 1000L, 39.91, 116.4))
            dao.insertData(TrackDataBean(0, 999L, 39.92, 116.4))
        }
        TrackRoomDatabase.instance!!.close()
        TrackRoomDatabase.instance = null

        val dao = db { TrackRoomDatabase.getDatabase(app).trackDao() }
        assertEquals(listOf(track), db { dao.allTracks })
        assertEquals(listOf(track), db { dao.findDataByTrackId(1000L) })
        assertTrue(db { dao.findDataByTrackId(999L) }.isEmpty())
        val points = db { dao.findDataOfTrack(1000L) }
        assertEquals(listOf(39.9, 39.91), points.map { it.latitude })
        assertEquals(listOf(0, 1), points.map { it.index })
        assertEquals(1, db { dao.deleteData(points[0]) })
        assertEquals(listOf(39.91), db { dao.findDataOfTrack(1000L) }.map { it.latitude })
        assertEquals(1, db { dao.deleteTrack(track) })
        assertEquals(0, db { dao.deleteTrack(track) })
        assertTrue(db { dao.allTracks }.isEmpty())
    }

    @Test
    fun favouritesDatabaseListsNewestFirstAndFindsByUid() {
        db {
            val dao = FavInfoRoomDatabase.getDatabase(app).favInfoDao()
            dao.insert(FavInfoBean("东长安街", "天安门", "uidA", 39.908823, 116.39747))
            dao.insert(FavInfoBean("景山前街4号", "故宫博物院", "uidB", 39.916345, 116.397155))
        }
        FavInfoRoomDatabase.instance!!.close()
        FavInfoRoomDatabase.instance = null

        val dao = db { FavInfoRoomDatabase.getDatabase(app).favInfoDao() }
        assertEquals(listOf("uidB", "uidA"), db { dao.all }.map { it.uspoiuid })
        assertEquals("天安门", db { dao.query("uidA") }!!.uspoiname)
        assertNull(db { dao.query("none") })
        db { dao.deleteByUspoiuid("uidB") }
        assertEquals(listOf("uidA"), db { dao.all }.map { it.uspoiuid })
        db { dao.deleteAll() }
        assertTrue(db { dao.all }.isEmpty())
    }
}
