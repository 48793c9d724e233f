// Host stand-in for the game's OpenGL ES renderer: it keeps the sizes it is given and draws
// nothing.
#ifndef RENDERER_H
#define RENDERER_H

class Renderer {
public:
    Renderer();
    // The sprite sheet (width x height ARGB pixels).
    void initializeGraphics(int width, int height, const int* pixels);
    void setViewport(int x, int y, int width, int height);
    void render();

private:
    int textureWidth_;
    int textureHeight_;
    int viewportX_;
    int viewportY_;
    int viewportWidth_;
    int viewportHeight_;
};

#endif
