// Stand-in for BlurView (not served): the blur algorithm a BlurView is set up with. Blur is not rebuilt.
package eightbitlab.com.blurview

interface BlurAlgorithm
