// Host stand-in for the game's OpenGL ES renderer: it draws nothing.
#ifndef RENDERER_H
#define RENDERER_H

class Renderer {
public:
    // The sprite sheet (width x height ARGB pixels).
    void initializeGraphics(int width, int height, const int* pixels);
    void setViewport(int x, int y, int width, int height);
    void render();
};

#endif
