// Host stand-in for the game's OpenGL ES renderer: it keeps the sizes it is given and draws
// nothing.
#include "Renderer.h"

Renderer::Renderer()
    : textureWidth_(0), textureHeight_(0), viewportX_(0), viewportY_(0), viewportWidth_(0),
      viewportHeight_(0)
{
}

void Renderer::initializeGraphics(int width, int height, const int* /*pixels*/)
{
    textureWidth_ = width;
    textureHeight_ = height;
}

void Renderer::setViewport(int x, int y, int width, int height)
{
    viewportX_ = x;
    viewportY_ = y;
    viewportWidth_ = width;
    viewportHeight_ = height;
}

void Renderer::render()
{
}
