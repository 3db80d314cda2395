/*
 * Runs an animated live wallpaper on AndEngine. onLoadEngine builds the engine around a fixed
 * 480x800 camera, onLoadResources loads the fire particle texture plus one of two tiled background
 * sheets picked by the "cityImage" preference, and onLoadScene returns the one shared Scene after
 * BuildScene fills it. BuildScene attaches a looping background sprite and, when "rainImage2" is
 * "2", several point-emitter particle systems that all share three initializer objects;
 * onAccelerometerChanged rewrites those shared initializers, so tilt steers every newly spawned
 * particle. A preference change reloads textures at once and sets a flag that makes the GL
 * engine's onResume rebuild the scene before rendering resumes. Each build also requests an
 * interstitial ad and registers a timer whose callback starts an ad activity.
 */
package com.quabenor.fireplaceads;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.greystripe.sdk.GSFullscreenAd;

import java.util.Calendar;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.TouchOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AccelerationInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.RotationModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.GLSurfaceView;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

/**
 * The service plays several roles at once: AndEngine wallpaper host, preference listener, platform
 * sensor listener, AndEngine accelerometer listener and timer callback, so the single instance
 * receives all of these events.
 */
public class LiveWallpaperTemplate extends BaseLiveWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener, IOffsetsChanged, SensorEventListener, IAccelerometerListener, org.anddev.andengine.engine.handler.timer.ITimerCallback, ITimerCallback {

	// ===========================================================
	// Constants
	// ===========================================================
	private static final int CAMERA_WIDTH = 480;
	/**
	 * The camera is 480 by 800 scene units, and the FillResolutionPolicy in onLoadEngine stretches
	 * that area over the whole wallpaper surface.
	 */
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * Each particle system emits between RATE_MIN and RATE_MAX particles per second. At the top
	 * rate of 2 per second and the 20-second life set by ExpireModifier, about 40 particles are
	 * alive per system.
	 */
	private static final float RATE_MIN = 0;
	private static final float DEMO_VELOCITY = 800.0f;
	private static final float RATE_MAX = 2;
	/**
	 * Upper bound on live particles in each particle system; with the rates above it is not
	 * reached.
	 */
	private static final int PARTICLES_MAX = 250;

	private SharedPreferences mSharedPreferences;
	/**
	 * Set by onSharedPreferenceChanged, then read and cleared by the GL engine's onResume, which
	 * rebuilds the scene while it is true.
	 */
	private boolean settingsChanged = false;
	/**
	 * Name of the private preferences file read through prefs; the keys used are "cityImage",
	 * "screenRes" and "rainImage2".
	 */
	public static final String SHARED_PREFS_NAME = "wallpaper_settings";

	private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

	private AnimatedSprite mWaterSprite2;
	private AnimatedSprite mWaterSprite;
	private AnimatedSprite mBackgroundSprite;
	private Sprite SkySprite;
	private Sprite mBubbleSprite;
	private Sprite mPulperiaSprite;
	private Sprite mPlantSprite;

	private Sprite mhooppolesprite;
	private Sprite mhoopfrontsprite;
	private Sprite mFaceSprite;

	/**
	 * One Scene for the service's whole life. onLoadScene returns this same object, so BuildScene
	 * empties and refills it instead of replacing it.
	 */
	Scene mScene = new Scene();
	
	private int sX, sY;
	// ===========================================================
	// Fields
	// ===========================================================
	private Camera mCamera;

	private EngineOptions.ScreenOrientation mScreenOrientation;

	
	private PhysicsWorld mPhysicsWorld;
	/**
	 * Written by onSensorChanged with whole-number readings of the platform accelerometer.
	 */
	private float accellerometerSpeedX;
	private float accellerometerSpeedY;
	private TiledTextureRegion mFaceTextureRegion;
	private TextureRegion mFace;
	private TextureRegion mParticleTextureRegionAttached;
	private TextureRegion mParticleTextureRegionFire;
	private TiledTextureRegion mBackground;
	private BitmapTextureAtlas mTexture2;
	private BitmapTextureAtlas mTexture3;

	private BitmapTextureAtlas mBackgroundTextureAtlas;
	private BitmapTextureAtlas mTexture5;
	private BitmapTextureAtlas mTexture6;
	private BitmapTextureAtlas mTexture;

	private BitmapTextureAtlas mTexture7;
    private BitmapTextureAtlas mTexture71;

	/**
	 * These three initializers are created anew by each BuildScene and shared by every particle
	 * system it attaches. onAccelerometerChanged mutates them in place, so one tilt reading
	 * changes all systems at once.
	 */
	private AccelerationInitializer mAccelerationInitializer;
	private VelocityInitializer mVelocityInitializer;
	private RotationInitializer mRotationInitializer;
    private TextureRegion mPlant;
    private TextureRegion mPulperia;
    private TextureRegion mhooppoletexture;
    private TextureRegion mhoopfronttexture;
    private TextureRegion mMountainTexture;

	/**
	 * Assigned in onLoadResources; BuildScene reads it, so onLoadResources must have run before
	 * any scene build.
	 */
	private SharedPreferences prefs;
    private TiledTextureRegion mWater;
    private BitmapTextureAtlas mBitmapTextureAtlas;
    private TiledTextureRegion mWater2;
    private MouseJoint mMouseJointActive;
    private Body mGroundBody;

	private int mFaceCount = 0;
	private SensorManager sensorManager;
    private TextureRegion mSky;

    /**
     * Captured once, when the service object is constructed.
     */
    int minute = Calendar.getInstance().get(Calendar.MINUTE);
    /**
     * sX and sY are still 0 when this field initializer runs, so the vector starts at (0, 0).
     */
    final Vector2 velocity = new Vector2(sX, sY);
    /**
     * Static, so it is shared by every instance of the service. onLoadScene and BuildScene each
     * replace it with a new object.
     */
    private static GSFullscreenAd myFullscreenAd;
    /**
     * Replaced on every BuildScene. The listener reads this field, so it acts on whichever ad
     * object is current.
     */
    InterstitialAd mInterstitialAd;


    /**
     * The camera origin is (100, -200), so the visible area covers x 100 to 580 and y -200 to 600
     * in scene coordinates. The emitter positions in BuildScene are set against this window. The
     * first EngineOptions argument, true, requests fullscreen.
     */
    @Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {
		mCamera = new Camera(100, -200, CAMERA_WIDTH, CAMERA_HEIGHT);

		TouchOptions touchOptions = new TouchOptions();
		touchOptions.setRunOnUpdateThread(true);
        return new org.anddev.andengine.engine.Engine(new EngineOptions(true, mScreenOrientation, new FillResolutionPolicy(),
				this.mCamera));
    }
    /**
     * Loads textures from the current preferences. It runs at startup and again from
     * onSharedPreferenceChanged, which makes the unload step below matter.
     */
    @Override
    public void onLoadResources() {

	        this.prefs = this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
	        
	        LiveWallpaperTemplate.this.prefs.registerOnSharedPreferenceChangeListener(this);
	       
	        // A settings change runs this again: the atlases of the previous run are unloaded
	        // before new ones take their place. On the first run there are none yet.
	        this.mEngine.getTextureManager().unloadTextures(this.mBitmapTextureAtlas, this.mBackgroundTextureAtlas);

	        // A 32x32 atlas holds only the fire particle image at (0, 0). Premultiplied alpha
	        // keeps the particle edges blending smoothly.
	        this.mBitmapTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

	        // A large atlas for the background sheet. createTiledFromAsset cuts the sheet into a
	        // 3x3 grid, which gives the background sprite 9 animation frames.
	        this.mBackgroundTextureAtlas = new BitmapTextureAtlas(2048,2048, TextureOptions.BILINEAR);

	        this.mParticleTextureRegionFire = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "gfx/particle_fire.png", 0, 0);

	        // Loaded straight away so the particle region can be drawn as soon as a scene uses it.
	        this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
	        
	        // Any "cityImage" value other than "1" or "2" skips both branches and leaves
	        // mBackground as it was.
	        if (prefs.getString("cityImage", "1").equals("1")) {
	        	    this.mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBackgroundTextureAtlas, this,
		        "gfx/background.png", 0, 0, 3, 3);
	        } else if (prefs.getString("cityImage", "1").equals("2")) {
	        	    this.mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBackgroundTextureAtlas, this,
		        "gfx/BG2.png", 0, 0, 3, 3);
	
	        }
	        // Loaded whichever sheet was placed into the atlas above.
	        getEngine().getTextureManager().loadTexture(mBackgroundTextureAtlas);
	
	        // Routes AndEngine accelerometer readings to onAccelerometerChanged, which steers the
	        // particles.
	        enableAccelerometerSensor(this);
    }

    
    /**
     * Fetches a fullscreen ad, fills the shared scene through BuildScene and returns it; the
     * engine then draws this scene.
     */
    @Override
	public Scene onLoadScene() {
    	
    	 myFullscreenAd = new GSFullscreenAd(this);
         myFullscreenAd.fetch();
    	 BuildScene();
         BuildBackground();

            return mScene;
	}

    @Override
	public void onLoadComplete() {
        // Lets the AndEngine engine use the device vibrator.
        this.mEngine.enableVibrator(this);
	}

    /**
     * Rebuilds the whole scene from the current preferences. It is called on first load and again
     * on resume after a settings change. Children and update handlers are cleared first so
     * repeated rebuilds do not stack sprites or timers.
     */
    public void BuildScene() {

        mScene.detachChildren();
        mScene.clearUpdateHandlers();
        // All ranges start at zero. Until the first tilt reading arrives, new particles spawn with
        // no velocity, acceleration or rotation and stay at their emitter.
        mAccelerationInitializer = new AccelerationInitializer(0, 0, 0, 0);
        mVelocityInitializer = new VelocityInitializer(0, 0, 0, 0);
        mRotationInitializer = new RotationInitializer(0, 0);

        myFullscreenAd = new GSFullscreenAd(this);
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After each close another load starts, and onAdLoaded shows the ad as soon as
                // that load finishes, so close, load and show repeat in a cycle.
                requestNewInterstitial();
            }

            // An interstitial can only be shown once it has loaded.
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        // End of ad listener logic.

        // Begin loading your interstitial.
        requestNewInterstitial();



        // With "screenRes" "1" the sprite sits at (0, 20), doubled in size. With "2" it sits at
        // (0, 0), scaled by 1.3 and turned 90 degrees. In both cases each frame shows for 100 ms
        // and the animation loops, so the 9 frames take 0.9 seconds per cycle. Any other value
        // leaves the sprite from an earlier build in place.
        if (prefs.getString("screenRes", "1").equals("1") ) {
            mBackgroundSprite = new AnimatedSprite(0, 20, this.mBackground);
        	mBackgroundSprite.setScale(2);
            mBackgroundSprite.animate(100, true);
        } else if (prefs.getString("screenRes", "1").equals("2") ) {
            mBackgroundSprite = new AnimatedSprite(0, 0, this.mBackground);
        	mBackgroundSprite.setScale(1.3f);
            mBackgroundSprite.animate(100, true);
            mBackgroundSprite.setRotation(90);
        } 
    
        // Children are detached again, so the background sprite becomes the first child. Children
        // attached after it, the particle systems below, are drawn over it.
        if (prefs.getString("cityImage", "1").equals("1")) {
                    mScene.detachChildren();
        	    this.mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBackgroundTextureAtlas, this,
		        "gfx/background.png", 0, 0, 3, 3);
                mScene.attachChild(mBackgroundSprite);

		    } else if (prefs.getString("cityImage", "1").equals("2")) {
                    mScene.detachChildren();
                    this.mBackground = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBackgroundTextureAtlas, this,
                            "gfx/BG2.png", 0, 0, 3, 3);
                    mScene.attachChild(mBackgroundSprite);
		    } 
        		// The rain effect is built only when "rainImage2" is "2". With "screenRes" "1"
        		// this first group attaches 9 systems, and otherwise 8.
        		if (prefs.getString("rainImage2", "1").equals("2")) {
				  	 
        		// This first emitter exists only in the "screenRes" "1" layout.
        		if (prefs.getString("screenRes", "1").equals("1")) {
        		final ParticleSystem particleSystem;
				  // The camera's top edge is at y = -200, so emitters at y = -250 sit 50 units
				  // above the visible area and particles enter from off screen.
				  particleSystem = new ParticleSystem(
					new PointParticleEmitter(10, -250),
								LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


					particleSystem.addParticleInitializer(mVelocityInitializer);

					particleSystem.addParticleInitializer(mAccelerationInitializer);
					particleSystem.addParticleInitializer(mRotationInitializer);
					// A white tint of (1, 1, 1) leaves the texture's own colours unchanged.
					particleSystem.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					// Over the particle's first 20 seconds it turns from 0 to 1000 degrees and
					// shrinks from 1.5 to 0. It reaches zero size when ExpireModifier removes it
					// at 20 seconds.
					particleSystem.addParticleModifier(new RotationModifier(0f, 1000f, 0, 20));
					particleSystem.addParticleModifier(new ScaleModifier(1.5f, 0f, 0, 20));
					particleSystem.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem);	
					}
					
					// Every later system in this group is built the same way: only its emitter x
					// and its rotation and scale ranges differ.
					final ParticleSystem particleSystem2;
					  particleSystem2 = new ParticleSystem(
						new PointParticleEmitter(37, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem2.addParticleInitializer(mVelocityInitializer);
					
						particleSystem2.addParticleInitializer(mAccelerationInitializer);
						particleSystem2.addParticleInitializer(mRotationInitializer);
						particleSystem2.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem2.addParticleModifier(new RotationModifier(0f, -5000f, 0, 20));
						// The scale runs from 0.6 to 0.6, so these particles keep one size for
						// their whole life while spinning backwards.
						particleSystem2.addParticleModifier(new ScaleModifier(0.6f, 0.6f, 0, 20));
						particleSystem2.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem2);

					final ParticleSystem particleSystem3;
					  particleSystem3 = new ParticleSystem(
						new PointParticleEmitter(120, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem3.addParticleInitializer(mVelocityInitializer);
			
						particleSystem3.addParticleInitializer(mAccelerationInitializer);
						particleSystem3.addParticleInitializer(mRotationInitializer);
						particleSystem3.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem3.addParticleModifier(new RotationModifier(-500f, 1000f, 0, 20));
						particleSystem3.addParticleModifier(new ScaleModifier(1.7f, 1f, 0, 20));
						particleSystem3.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem3);
					final ParticleSystem particleSystem4;
					  particleSystem4 = new ParticleSystem(
						new PointParticleEmitter(270, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem4.addParticleInitializer(mVelocityInitializer);
			
						particleSystem4.addParticleInitializer(mAccelerationInitializer);
						particleSystem4.addParticleInitializer(mRotationInitializer);
						particleSystem4.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem4.addParticleModifier(new RotationModifier(0f, 3000f, 0, 20));
						particleSystem4.addParticleModifier(new ScaleModifier(1f, 0f, 0, 20));
						particleSystem4.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem4);

					final ParticleSystem particleSystem5;
					  particleSystem5 = new ParticleSystem(
						new PointParticleEmitter(60, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem5.addParticleInitializer(mVelocityInitializer);
			
						particleSystem5.addParticleInitializer(mAccelerationInitializer);
						particleSystem5.addParticleInitializer(mRotationInitializer);
						particleSystem5.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem5.addParticleModifier(new RotationModifier(0f, 3000f, 0, 20));
						particleSystem5.addParticleModifier(new ScaleModifier(1.5f, 0f, 0, 20));
						particleSystem5.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem5);
					
					final ParticleSystem particleSystem6;
					  particleSystem6 = new ParticleSystem(
						new PointParticleEmitter(480, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem6.addParticleInitializer(mVelocityInitializer);
			
						particleSystem6.addParticleInitializer(mAccelerationInitializer);
						particleSystem6.addParticleInitializer(mRotationInitializer);
						particleSystem6.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem6.addParticleModifier(new RotationModifier(0f, -1000f, 0, 20));
						particleSystem6.addParticleModifier(new ScaleModifier(1.2f, 0f, 0, 20));
						particleSystem6.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem6);

					final ParticleSystem particleSystem7;
					  particleSystem7 = new ParticleSystem(
						new PointParticleEmitter(340, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem7.addParticleInitializer(mVelocityInitializer);
								
						particleSystem7.addParticleInitializer(mAccelerationInitializer);
						particleSystem7.addParticleInitializer(mRotationInitializer);
						particleSystem7.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem7.addParticleModifier(new RotationModifier(0f, 500f, 0, 20));
						particleSystem7.addParticleModifier(new ScaleModifier(2f, 0f, 0, 20));
						particleSystem7.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem7);

					final ParticleSystem particleSystem8;
					  particleSystem8 = new ParticleSystem(
						new PointParticleEmitter(400, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem8.addParticleInitializer(mVelocityInitializer);
					
						particleSystem8.addParticleInitializer(mAccelerationInitializer);
						particleSystem8.addParticleInitializer(mRotationInitializer);
						particleSystem8.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem8.addParticleModifier(new RotationModifier(0f, -3000f, 0, 20));
						particleSystem8.addParticleModifier(new ScaleModifier(1.3f, 0f, 0, 20));
						particleSystem8.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem8);

					final ParticleSystem particleSystem9;
					  particleSystem9 = new ParticleSystem(
						new PointParticleEmitter(480, -250),
									LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);


						particleSystem9.addParticleInitializer(mVelocityInitializer);
			
						particleSystem9.addParticleInitializer(mAccelerationInitializer);
						particleSystem9.addParticleInitializer(mRotationInitializer);
						particleSystem9.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
						particleSystem9.addParticleModifier(new RotationModifier(0f, 1000f, 0, 20));
						particleSystem9.addParticleModifier(new ScaleModifier(0.5f, 0f, 0, 20));
						particleSystem9.addParticleModifier(new ExpireModifier(20f));


					mScene.attachChild(particleSystem9);
					
					
			}
        	
			// Second rain group. Its emitters lie along x = 600, which is 20 units right of the
			// camera's right edge at 580, and match the layout where the background is turned 90
			// degrees. With "screenRes" "2" it attaches 7 systems, and otherwise 6. That makes 15
			// systems in total for "1" or "2", and 14 for any other value.
			if (prefs.getString("rainImage2", "1").equals("2")) {
					
				if (prefs.getString("screenRes", "1").equals("2")) {
				final ParticleSystem particleSystem;
				particleSystem = new ParticleSystem(
		        new PointParticleEmitter(600, 0),
		        LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
	
		
				particleSystem.addParticleInitializer(mVelocityInitializer);
				particleSystem.addParticleInitializer(mAccelerationInitializer);
				particleSystem.addParticleInitializer(mRotationInitializer);
				particleSystem.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
				particleSystem.addParticleModifier(new RotationModifier(0f, 1000f, 0, 20));
				particleSystem.addParticleModifier(new ScaleModifier(1.5f, 0f, 0, 20));
				particleSystem.addParticleModifier(new ExpireModifier(20f));
	
				
				mScene.attachChild(particleSystem);
				}
			
			final ParticleSystem particleSystem2;
				particleSystem2 = new ParticleSystem(
					new PointParticleEmitter(600, 270),
					    LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
                
				
					particleSystem2.addParticleInitializer(mVelocityInitializer);
			
					particleSystem2.addParticleInitializer(mAccelerationInitializer);
					particleSystem2.addParticleInitializer(mRotationInitializer);
					particleSystem2.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem2.addParticleModifier(new RotationModifier(0f, -5000f, 0, 20));
					particleSystem2.addParticleModifier(new ScaleModifier(0.6f, 0.6f, 0, 20));
					particleSystem2.addParticleModifier(new ExpireModifier(20f));
	
				
				mScene.attachChild(particleSystem2);
	
				final ParticleSystem particleSystem3;
					particleSystem3 = new ParticleSystem(
					new PointParticleEmitter(500,800),
				        LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
				
					particleSystem3.addParticleInitializer(mVelocityInitializer);
			
					particleSystem3.addParticleInitializer(mAccelerationInitializer);
					particleSystem3.addParticleInitializer(mRotationInitializer);
					particleSystem3.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem3.addParticleModifier(new RotationModifier(-500f, 1000f, 0, 20));
					particleSystem3.addParticleModifier(new ScaleModifier(1.7f, 1f, 0, 20));
					particleSystem3.addParticleModifier(new ExpireModifier(20f));
	
				
				mScene.attachChild(particleSystem3);
			final ParticleSystem particleSystem4;
					particleSystem4 = new ParticleSystem(
					new PointParticleEmitter(600,200),
				       LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
				
					particleSystem4.addParticleInitializer(mVelocityInitializer);
			
					particleSystem4.addParticleInitializer(mAccelerationInitializer);
					particleSystem4.addParticleInitializer(mRotationInitializer);
					particleSystem4.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem4.addParticleModifier(new RotationModifier(0f, 3000f, 0, 20));
					particleSystem4.addParticleModifier(new ScaleModifier(1f, 0f, 0, 20));
					particleSystem4.addParticleModifier(new ExpireModifier(20f));
	
				
				mScene.attachChild(particleSystem4);
			final ParticleSystem particleSystem5;
					particleSystem5 = new ParticleSystem(
					new PointParticleEmitter(600,400),
				        LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
				
					particleSystem5.addParticleInitializer(mVelocityInitializer);
								
					particleSystem5.addParticleInitializer(mAccelerationInitializer);
					particleSystem5.addParticleInitializer(mRotationInitializer);
					particleSystem5.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem5.addParticleModifier(new RotationModifier(0f, 500f, 0, 20));
					particleSystem5.addParticleModifier(new ScaleModifier(2f, 0f, 0, 20));
					particleSystem5.addParticleModifier(new ExpireModifier(20f));
	
					
				mScene.attachChild(particleSystem5);
			final ParticleSystem particleSystem6;
					particleSystem6 = new ParticleSystem(
					new PointParticleEmitter(600,375),
				        LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
				
					particleSystem6.addParticleInitializer(mVelocityInitializer);
			
					particleSystem6.addParticleInitializer(mAccelerationInitializer);
					particleSystem6.addParticleInitializer(mRotationInitializer);
					particleSystem6.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem6.addParticleModifier(new RotationModifier(0f, -3000f, 0, 20));
					particleSystem6.addParticleModifier(new ScaleModifier(1.3f, 0f, 0, 20));
					particleSystem6.addParticleModifier(new ExpireModifier(20f));


				mScene.attachChild(particleSystem6);
			final ParticleSystem particleSystem7;
					particleSystem7 = new ParticleSystem(
					new PointParticleEmitter(600,520),
				        LiveWallpaperTemplate.RATE_MIN, LiveWallpaperTemplate.RATE_MAX, LiveWallpaperTemplate.PARTICLES_MAX, this.mParticleTextureRegionFire);
										
					particleSystem7.addParticleInitializer(mVelocityInitializer);
			
					particleSystem7.addParticleInitializer(mAccelerationInitializer);
					particleSystem7.addParticleInitializer(mRotationInitializer);
					particleSystem7.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
					particleSystem7.addParticleModifier(new RotationModifier(0f, 1000f, 0, 20));
					particleSystem7.addParticleModifier(new ScaleModifier(0.5f, 0f, 0, 20));
					particleSystem7.addParticleModifier(new ExpireModifier(20f));
	
				mScene.attachChild(particleSystem7);
				}
        	        
        	// Also registers a platform accelerometer listener, which feeds onSensorChanged at
        	// game rate. This is separate from the AndEngine listener enabled in onLoadResources.
        	this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	   	    // The timer is registered last. clearUpdateHandlers at the start of the next
	   	    // BuildScene removes it, so each build leaves one MinuteHandler on the scene. Its
	   	    // callbacks arrive at onTimePassed(MinuteHandler).
	   	    mScene.registerUpdateHandler(new MinuteHandler(220f, true, this));
	}


    /**
     * Builds an ad request with a test-device entry and starts loading into the current
     * interstitial. The listener set in BuildScene shows the ad once it loads.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);


            }


    public void BuildBackground() {
             }



    /**
     * Textures reload right away. Sprites and particles are rebuilt later, by the GL engine's
     * onResume, once the flag set here is seen.
     */
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		onLoadResources();
		settingsChanged = true;	
	}

	/**
	 * SENSOR STUFF
	 * @param event
	 */
	public void onSensorChanged(SensorEvent event) {

		synchronized (this) {

			switch (event.sensor.getType()) {
			case Sensor.TYPE_ACCELEROMETER:
				// The cast drops the fraction: a reading of 9.81 is stored as 9.0, and -0.5
				// becomes 0.
				accellerometerSpeedX = (int) (event.values[0]);
				accellerometerSpeedY = (int) (event.values[1]);

				
			break;
			}
	
		}
	}

	
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	/**
	 * Each wallpaper engine that is created shares this service's single AndEngine engine and
	 * scene, and passes the service itself as the offsets listener.
	 */
	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new MyBaseWallpaperGLEngine(this);
	}
	

	
	
	 /**
	  * Connects the platform wallpaper lifecycle to the AndEngine engine: it draws the engine
	  * through a GL renderer and forwards pause, resume, commands and scroll offsets.
	  */
	 protected class MyBaseWallpaperGLEngine extends GLWallpaperService.GLEngine 
	 {

			 private SharedPreferences prefs;

	        private IOffsetsChanged mOffsetsChangedListener = null;
	        private GLSurfaceView.Renderer mRenderer;
	        public MyBaseWallpaperGLEngine(final IOffsetsChanged pOffsetsChangedListener)
	        {

				// Asks for an EGL configuration without a depth buffer.
				this.setEGLConfigChooser(false);
	            // The renderer draws the service's AndEngine engine, so every wallpaper engine
	            // shows the same scene.
	            this.mRenderer = new RenderSurfaceView.Renderer(LiveWallpaperTemplate.this.mEngine);
	            this.setRenderer(this.mRenderer);
	            // Frames are drawn continuously, so particles and the background animation move
	            // without explicit redraw requests.
	            this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	            this.mOffsetsChangedListener = pOffsetsChangedListener;
	        }

	        @Override
	        public Bundle onCommand(final String pAction, final int pX, final int pY, final int pZ, final Bundle pExtras, final boolean pResultRequested) {
	                // Taps and drops on the wallpaper are passed to onTap and onDrop with their
	                // screen coordinates before the base class builds the result.
	                if (pAction.equals(WallpaperManager.COMMAND_TAP)) {
	                        onTap(pX, pY);
	                } else if (pAction.equals(WallpaperManager.COMMAND_DROP)) {
	                        onDrop(pX, pY);          
	                }
	                return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
	        }
	        

	        /**
	         * A pending settings change is turned into a new scene first, while the GL thread and
	         * the AndEngine engine are still paused, so no other thread walks the scene while it is
	         * rebuilt. The flag is cleared after the rebuild so later resumes skip the rebuild.
	         * Then the GL engine, the AndEngine engine and the service resume, in this order, and
	         * the sensors released on pause are registered again.
	         */
	        @Override
	        public void onResume() {
                    if (settingsChanged) {
                        BuildScene();
                        BuildBackground();
                        settingsChanged = false;
                    }

	                super.onResume();
	                
	                LiveWallpaperTemplate.this.getEngine().onResume();
	                LiveWallpaperTemplate.this.onResume();
	                sensorManager.registerListener(LiveWallpaperTemplate.this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	                LiveWallpaperTemplate.this.enableAccelerometerSensor(LiveWallpaperTemplate.this);
	        }

	        @Override
	        public void onPause() {
	                // The pause order mirrors onResume: first the GL engine, then the AndEngine
	                // engine, then the service.
	                super.onPause();

	        		LiveWallpaperTemplate.this.getEngine().onPause();
	                LiveWallpaperTemplate.this.onPause();
	                // Both accelerometer listeners are released while hidden; onResume registers them again.
	                sensorManager.unregisterListener(LiveWallpaperTemplate.this);
	                LiveWallpaperTemplate.this.getEngine().disableAccelerometerSensor(LiveWallpaperTemplate.this);
	        }

	        @Override
	        public void onDestroy() {
	                super.onDestroy();
	                
	                // Drops this engine's reference to the renderer once the engine is destroyed.
	                this.mRenderer = null;
            }



	        @Override
	        public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
	                super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
	                // The listener comes from the constructor; onCreateEngine passes the service,
	                // whose offsetsChanged has an empty body.
	                if(this.mOffsetsChangedListener != null) {
	                    this.mOffsetsChangedListener.offsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
	                }
	        }
	}


	/**
	 * Scroll offsets are ignored, so the scene does not pan when the home screen changes page.
	 */
	@Override
	public void offsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

	/**
	 * Tilt sets the motion ranges for newly spawned particles. Particles already in flight keep
	 * the values they were spawned with. For example, getX() = 2 gives X velocity 10..20 and
	 * X acceleration 2..10. The Y velocity and Y acceleration ranges follow getY() the same
	 * way.
	 */
	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
		final float mXAccelerationMin = 0 + (pAccelerometerData.getX())*1f;
		final float mXAccelerationMax = 0 + (pAccelerometerData.getX())*5f;
		final float mYAccelerationMin = 0 + (pAccelerometerData.getY())*1f;
		final float mYAccelerationMax = 0 + (pAccelerometerData.getY())*5f;
		final float mXVelocityMin = 0 + (pAccelerometerData.getX())*5f;
		final float mXVelocityMax = 0 + (pAccelerometerData.getX())*10f;
		final float mYVelocityMin = 0 + (pAccelerometerData.getY())*5f;
		final float mYVelocityMax = 0 + (pAccelerometerData.getY())*10f;
		// Each rotation range has equal minimum and maximum, so a new particle's starting angle is
		// a single value rather than a random range.
		final float mYRotationMin = 0 + (pAccelerometerData.getX())*3f;
		final float mYRotationMax = 0 + (pAccelerometerData.getX())*3f;
		final float mXRotationMin = 0 + (pAccelerometerData.getX())*-10f;
		final float mXRotationMax = 0 + (pAccelerometerData.getX())*-10f;


		this.mVelocityInitializer.setVelocityY(mYVelocityMin, mYVelocityMax);
		this.mVelocityInitializer.setVelocityX(mXVelocityMin, mXVelocityMax);
		// The second setRotation call replaces the first, so new particles start at getX() times
		// -10 degrees. For example, getX() = 2 gives -20.
		this.mRotationInitializer.setRotation(mYRotationMin, mYRotationMax);
		this.mRotationInitializer.setRotation(mXRotationMin, mXRotationMax);


        this.mAccelerationInitializer.setAccelerationY(mYAccelerationMin, mYAccelerationMax);
		this.mAccelerationInitializer.setAccelerationX(mXAccelerationMin, mXAccelerationMax);

		this.mAccelerationInitializer.setAccelerationY(mYAccelerationMin, mYAccelerationMax);
		this.mAccelerationInitializer.setAccelerationX(mXAccelerationMin, mXAccelerationMax);
    }

    @Override
	public void onUnloadResources() {
	}
	

	/**
	 * Pauses through the base service, then the AndEngine engine, then this service's onPause.
	 */
	public void onPauseGame() {

		super.onPause();

		getEngine().onPause();

        onPause();
	
	}

	@Override
	public void onResumeGame() {
	
		super.onResume();
	
	}

	
	/**
	 * In landscape only the scene's x axis shrinks, to two thirds: 480 scene units are drawn 320
	 * wide. Portrait restores scale 1 on both axes, and any other orientation keeps the current
	 * scale.
	 */
	public void onConfigurationChanged(Configuration newConfig) {

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mScene.setScale(1.0f);

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ){
            mScene.setScaleX(0.6666667f);
            mScene.setScaleY(1.0f);

        }
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {

    }

    /**
     * Starts the ad activity each time the MinuteHandler fires. A service is not an activity, so
     * the new-task flag is needed to start one from it.
     */
    @Override
    public void onTimePassed(MinuteHandler pTimerHandler) {
        Intent myIntent = new Intent(LiveWallpaperTemplate.this, MyAdActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LiveWallpaperTemplate.this.startActivity(myIntent);
    }



}
