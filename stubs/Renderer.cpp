// Host stand-in for the game's OpenGL ES renderer: it draws nothing.
#include "Renderer.h"

void Renderer::initializeGraphics(int /*width*/, int /*height*/, const int* /*pixels*/)
{
}

void Renderer::setViewport(int /*x*/, int /*y*/, int /*width*/, int /*height*/)
{
}

void Renderer::render()
{
}
