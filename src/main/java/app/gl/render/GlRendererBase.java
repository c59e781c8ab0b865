/*
 * Base for renderers built from shader sources supplied by subclasses. createProgram compiles and
 * links them, deleteProgram frees them, and getLocation resolves attribute or uniform locations
 * against the current program and caches them. The cache is cleared whenever the program is
 * deleted, since locations belong to one program. The GL calls need the program's context current
 * on the calling thread; initialized is volatile so a flag set on one thread is seen on another.
 */
package app.gl.render;

import android.opengl.GLES20;
import android.util.Log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import media.render.GlUtils;

public abstract class GlRendererBase implements GlRenderer {

  public int vertexShaderId;

  public int fragmentShaderId;

  public int programId;

  public final RenderParams params = new RenderParams();

  /**
   * Maps a variable name to its location in programId; a cached -1 also stays until deleteProgram.
   */
  public final HashMap<String, Integer> locationCache = new HashMap<>();

  public volatile boolean initialized = false;

  public abstract String getFragmentShader();

  public abstract String getVertexShader();

  @Override
  public final boolean isInitialized() {
    return this.initialized;
  }

  @Override
  public RenderParams getParams() {
    return this.params;
  }

  public final void useProgram() {
    if (PatchProxy.applyVoid(null, this, GlRendererBase.class, "3")) {
      return;
    }
    GLES20.glUseProgram(programId);
  }

  @Override
  public void deleteProgram() {
    if (PatchProxy.applyVoid(null, this, GlRendererBase.class, "2")) {
      return;
    }
    GLES20.glDeleteProgram(programId);
    // Zeroing the ids makes a repeated deleteProgram harmless, since GL ignores deletion of object
    // 0.
    programId = GLES20.GL_FALSE;
    GLES20.glDeleteShader(vertexShaderId);
    vertexShaderId = GLES20.GL_FALSE;
    GLES20.glDeleteShader(fragmentShaderId);
    fragmentShaderId = GLES20.GL_FALSE;
    locationCache.clear();
  }

  @Override
  public void createProgram() {
    if (PatchProxy.applyVoid(null, this, GlRendererBase.class, "1")) {
      return;
    }
    // Frees any earlier program first, so a second createProgram neither leaks the old objects nor
    // keeps stale cached locations.
    deleteProgram();
    try {
      vertexShaderId = GlUtils.compileShader(getVertexShader(), GLES20.GL_VERTEX_SHADER);
      fragmentShaderId = GlUtils.compileShader(getFragmentShader(), GLES20.GL_FRAGMENT_SHADER);
      programId = GlUtils.linkProgram(vertexShaderId, fragmentShaderId);
    } catch (Exception e) {
      Log.e("GlRendererBase", "createProgram failed", e);
    }
  }

  @Override
  public final void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  // Looks up an attribute location, falling back to a uniform location; results are cached.
  public final int getLocation(String name) {
    Object proxyResult = PatchProxy.applyOneRefs(name, this, GlRendererBase.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return ((Number) proxyResult).intValue();
    }
    Integer id = locationCache.get(name);
    if (id != null) return id;
    // Attributes are tried first; a name that is neither gives -1 from both lookups, and that -1
    // is cached and returned.
    id = GLES20.glGetAttribLocation(programId, name);
    if (id == -1) {
      id = GLES20.glGetUniformLocation(programId, name);
    }
    locationCache.put(name, id);
    return id;
  }
}
