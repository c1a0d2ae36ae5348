// Stand-in for LiquidFun's native library (libliquidfun.so), the C++ side of the SWIG binding
// com.google.fpl.liquidfun. It holds only the JNI functions that the binding's wrappers call, over
// Box2D 2.4 (Debian's libbox2d-dev). Box2D has no particles: a particle system here is a set of
// small dynamic circle bodies. The pom builds it into target/native/libliquidfun.so.
#include <jni.h>
#include <box2d/box2d.h>
#include <memory>
#include <vector>

#define JNI(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_google_fpl_liquidfun_liquidfunJNI_##name
#define P(T, p) ((T*)(intptr_t)(p))
#define J(p) ((jlong)(intptr_t)(p))
#define NEW(name, T) JNI(jlong, name)(JNIEnv*, jclass) { return J(new T()); }
#define DEL(name, T) JNI(void, name)(JNIEnv*, jclass, jlong p) { delete P(T, p); }
#define UPCAST(name, T, B) JNI(jlong, name)(JNIEnv*, jclass, jlong p) { return J(static_cast<B*>(P(T, p))); }
#define SET(name, T, field, jt) JNI(void, name)(JNIEnv*, jclass, jlong p, jobject, jt v) { P(T, p)->field = v; }
#define SETV(name, T, field) JNI(void, name)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) { P(T, p)->field = *P(b2Vec2, v); }
#define GET(ret, name, T, expr) JNI(ret, name)(JNIEnv*, jclass, jlong p, jobject) { return P(T, p)->expr; }
#define GETP(name, T, expr) JNI(jlong, name)(JNIEnv*, jclass, jlong p, jobject) { return J(P(T, p)->expr); }

// Particle fixtures carry this filter category, which the game's fixtures never set.
static const uint16 PARTICLE = 0x8000;
// A particle body's user data holds this once the particle is destroyed, until the next step.
static const uintptr_t DOOMED = 1;

struct ParticleSystemDef { float radius = 1.0f, density = 1.0f; int maxCount = 0; };
struct ParticleGroupDef { uint32 flags = 0; b2Vec2 position = b2Vec2_zero; const b2Shape* shape = nullptr; };
// The game keeps a group's handle but asks nothing of it.
struct ParticleGroup {};

struct ParticleSystem {
	b2World* world;
	ParticleSystemDef def;
	std::vector<b2Body*> particles; // a particle's index is its place here
	std::vector<std::unique_ptr<ParticleGroup>> groups;

	// Fills the shape with particles on a square grid of 1.5 radii, centred on the shape.
	ParticleGroup* createGroup(const ParticleGroupDef& d) {
		float stride = 1.5f * def.radius;
		b2Transform xf(d.position, b2Rot(0.0f));
		b2AABB box;
		d.shape->ComputeAABB(&box, xf, 0);
		b2Vec2 c = box.GetCenter(), e = box.GetExtents();
		int nx = (int)(e.x / stride), ny = (int)(e.y / stride);
		// Circles as wide as the grid's spacing, so that a group rests as it was made; each weighs
		// its grid cell's area of water.
		b2CircleShape circle;
		circle.m_radius = stride / 2;
		b2FixtureDef fd;
		fd.shape = &circle;
		fd.friction = 0.0f;
		fd.density = def.density * 4.0f / b2_pi;
		fd.filter.categoryBits = PARTICLE;
		b2BodyDef bd;
		bd.type = b2_dynamicBody;
		for (int j = -ny; j <= ny; j++) {
			for (int i = -nx; i <= nx; i++) {
				bd.position = c + b2Vec2(i * stride, j * stride);
				if (!d.shape->TestPoint(xf, bd.position) || (def.maxCount > 0 && (int)particles.size() >= def.maxCount)) continue;
				b2Body* b = world->CreateBody(&bd);
				b->CreateFixture(&fd);
				particles.push_back(b);
			}
		}
		groups.emplace_back(new ParticleGroup());
		return groups.back().get();
	}

	// Destroyed particles go at the start of the next step; the rest keep their order.
	void removeDestroyed() {
		size_t k = 0;
		for (b2Body* b : particles) {
			if (b->GetUserData().pointer == DOOMED) world->DestroyBody(b);
			else particles[k++] = b;
		}
		particles.resize(k);
	}

	float shareWithin(float r, b2Vec2 at) {
		if (particles.empty()) return 0.0f;
		int n = 0;
		for (b2Body* b : particles) if (b2DistanceSquared(b->GetPosition(), at) <= r * r) n++;
		return (float)n / particles.size();
	}
};

struct World : b2World {
	explicit World(const b2Vec2& gravity) : b2World(gravity) {}
	std::vector<std::unique_ptr<ParticleSystem>> particleSystems;
	// Box2D asserts on enabling a body while the world steps (inside a contact callback), where the
	// real library's release build does not; such a change waits for the end of the step.
	std::vector<std::pair<b2Body*, bool>> pendingActive;
};

// LiquidFun's distance and weld joints set a spring by frequency and damping ratio; Box2D 2.4's by
// stiffness and damping, which depend on the bodies' masses and are worked out when the joint is made.
struct DistanceJointDef : b2DistanceJointDef { float frequencyHz = 0.0f, dampingRatio = 0.0f; };
struct WeldJointDef : b2WeldJointDef { float frequencyHz = 0.0f, dampingRatio = 0.0f; };
// Box2D 2.4 has no rope joint: a distance joint with a maximum length and no minimum holds like one.
struct RopeJointDef : b2JointDef {
	RopeJointDef() { type = e_ropeJoint; }
	b2Vec2 localAnchorA = b2Vec2_zero, localAnchorB = b2Vec2_zero;
	float maxLength = 0.0f;
};

static b2Joint* createJoint(b2World* world, b2JointDef* def) {
	if (def->type == e_distanceJoint) {
		DistanceJointDef* s = static_cast<DistanceJointDef*>(def);
		b2DistanceJointDef d = *s;
		if (s->frequencyHz > 0.0f) b2LinearStiffness(d.stiffness, d.damping, s->frequencyHz, s->dampingRatio, d.bodyA, d.bodyB);
		else d.minLength = d.maxLength = d.length;
		return world->CreateJoint(&d);
	}
	if (def->type == e_weldJoint) {
		WeldJointDef* s = static_cast<WeldJointDef*>(def);
		b2WeldJointDef d = *s;
		if (s->frequencyHz > 0.0f) b2AngularStiffness(d.stiffness, d.damping, s->frequencyHz, s->dampingRatio, d.bodyA, d.bodyB);
		return world->CreateJoint(&d);
	}
	if (def->type == e_ropeJoint) {
		RopeJointDef* s = static_cast<RopeJointDef*>(def);
		b2DistanceJointDef d;
		static_cast<b2JointDef&>(d) = *s;
		d.type = e_distanceJoint;
		d.localAnchorA = s->localAnchorA;
		d.localAnchorB = s->localAnchorB;
		d.length = d.maxLength = s->maxLength;
		return world->CreateJoint(&d);
	}
	return world->CreateJoint(def);
}

// The contact listener's director: Box2D's callbacks go up to the Java listener through
// liquidfunJNI's SwigDirector_ContactListener_* methods, found once by swig_module_init.
static JavaVM* vm;
static jclass jniClass;
static jmethodID beginUp, endUp, postUp;

struct ContactListener : b2ContactListener {
	jobject self = nullptr;
	bool weak = true;

	void BeginContact(b2Contact* c) override { up(beginUp, c, nullptr); }
	void EndContact(b2Contact* c) override { up(endUp, c, nullptr); }
	void PostSolve(b2Contact* c, const b2ContactImpulse* impulse) override { up(postUp, c, impulse); }

	// Contacts with particles are not the listener's, as in LiquidFun. After a Java exception no
	// more calls go up; it is thrown when the step returns.
	void up(jmethodID method, b2Contact* c, const b2ContactImpulse* impulse) {
		if (c->GetFixtureA()->GetFilterData().categoryBits == PARTICLE || c->GetFixtureB()->GetFilterData().categoryBits == PARTICLE) return;
		JNIEnv* env;
		if (vm->GetEnv((void**)&env, JNI_VERSION_1_6) != JNI_OK || env->ExceptionCheck()) return;
		jobject listener = env->NewLocalRef(self);
		if (listener == nullptr) return;
		if (impulse) env->CallStaticVoidMethod(jniClass, method, listener, J(c), J(impulse));
		else env->CallStaticVoidMethod(jniClass, method, listener, J(c));
		env->DeleteLocalRef(listener);
	}
};

JNI(void, swig_1module_1init)(JNIEnv* env, jclass cls) {
	env->GetJavaVM(&vm);
	jniClass = (jclass)env->NewGlobalRef(cls);
	beginUp = env->GetStaticMethodID(cls, "SwigDirector_ContactListener_beginContact", "(Lcom/google/fpl/liquidfun/ContactListener;J)V");
	endUp = env->GetStaticMethodID(cls, "SwigDirector_ContactListener_endContact", "(Lcom/google/fpl/liquidfun/ContactListener;J)V");
	postUp = env->GetStaticMethodID(cls, "SwigDirector_ContactListener_postSolve", "(Lcom/google/fpl/liquidfun/ContactListener;JJ)V");
}

NEW(new_1ContactListener, ContactListener)
JNI(void, delete_1ContactListener)(JNIEnv* env, jclass, jlong p) {
	ContactListener* l = P(ContactListener, p);
	if (l->self && l->weak) env->DeleteWeakGlobalRef(l->self);
	else if (l->self) env->DeleteGlobalRef(l->self);
	delete l;
}
JNI(void, ContactListener_1director_1connect)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean weakGlobal) {
	ContactListener* l = P(ContactListener, p);
	l->weak = weakGlobal;
	l->self = weakGlobal ? env->NewWeakGlobalRef(obj) : env->NewGlobalRef(obj);
}
// The base listener's own calls, which do nothing, as in Box2D.
JNI(void, ContactListener_1beginContact)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject) { P(ContactListener, p)->b2ContactListener::BeginContact(P(b2Contact, c)); }
JNI(void, ContactListener_1beginContactSwigExplicitContactListener)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject) { P(ContactListener, p)->b2ContactListener::BeginContact(P(b2Contact, c)); }
JNI(void, ContactListener_1endContact)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject) { P(ContactListener, p)->b2ContactListener::EndContact(P(b2Contact, c)); }
JNI(void, ContactListener_1endContactSwigExplicitContactListener)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject) { P(ContactListener, p)->b2ContactListener::EndContact(P(b2Contact, c)); }
JNI(void, ContactListener_1postSolve)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject, jlong i, jobject) { P(ContactListener, p)->b2ContactListener::PostSolve(P(b2Contact, c), P(b2ContactImpulse, i)); }
JNI(void, ContactListener_1postSolveSwigExplicitContactListener)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject, jlong i, jobject) { P(ContactListener, p)->b2ContactListener::PostSolve(P(b2Contact, c), P(b2ContactImpulse, i)); }

GETP(Contact_1getFixtureA_1_1SWIG_10, b2Contact, GetFixtureA())
GETP(Contact_1getFixtureB_1_1SWIG_10, b2Contact, GetFixtureB())
DEL(delete_1ContactImpulse, b2ContactImpulse)
JNI(jfloatArray, ContactImpulse_1normalImpulses_1get)(JNIEnv* env, jclass, jlong p, jobject) {
	jfloatArray a = env->NewFloatArray(b2_maxManifoldPoints);
	env->SetFloatArrayRegion(a, 0, b2_maxManifoldPoints, P(b2ContactImpulse, p)->normalImpulses);
	return a;
}

// Vec2
JNI(jlong, new_1Vec2_1_1SWIG_10)(JNIEnv*, jclass) { return J(new b2Vec2(0.0f, 0.0f)); }
JNI(jlong, new_1Vec2_1_1SWIG_11)(JNIEnv*, jclass, jfloat x, jfloat y) { return J(new b2Vec2(x, y)); }
DEL(delete_1Vec2, b2Vec2)
JNI(void, Vec2_1set)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { P(b2Vec2, p)->Set(x, y); }

// World
JNI(jlong, new_1World)(JNIEnv*, jclass, jfloat gx, jfloat gy) { return J(new World(b2Vec2(gx, gy))); }
DEL(delete_1World, World)
JNI(jlong, World_1createBody)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(P(World, p)->CreateBody(P(b2BodyDef, d))); }
JNI(jlong, World_1createJoint)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(createJoint(P(World, p), P(b2JointDef, d))); }
JNI(jlong, World_1createPrismaticJoint)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(static_cast<b2PrismaticJoint*>(createJoint(P(World, p), P(b2JointDef, d)))); }
JNI(jlong, World_1createRevoluteJoint)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(static_cast<b2RevoluteJoint*>(createJoint(P(World, p), P(b2JointDef, d)))); }
JNI(jlong, World_1createRopeJoint)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(static_cast<b2DistanceJoint*>(createJoint(P(World, p), P(b2JointDef, d)))); }
JNI(jlong, World_1createWeldJoint)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(static_cast<b2WeldJoint*>(createJoint(P(World, p), P(b2JointDef, d)))); }
JNI(jlong, World_1createParticleSystem)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) {
	World* w = P(World, p);
	w->particleSystems.emplace_back(new ParticleSystem{w, *P(ParticleSystemDef, d)});
	return J(w->particleSystems.back().get());
}
JNI(void, World_1setContactListener)(JNIEnv*, jclass, jlong p, jobject, jlong l, jobject) { P(World, p)->SetContactListener(P(ContactListener, l)); }
JNI(void, World_1step)(JNIEnv*, jclass, jlong p, jobject, jfloat dt, jint velocityIterations, jint positionIterations, jint) {
	World* w = P(World, p);
	for (auto& s : w->particleSystems) s->removeDestroyed();
	w->Step(dt, velocityIterations, positionIterations);
	for (auto& a : w->pendingActive) a.first->SetEnabled(a.second);
	w->pendingActive.clear();
}

// Body
GET(jfloat, Body_1getPositionX, b2Body, GetPosition().x)
GET(jfloat, Body_1getPositionY, b2Body, GetPosition().y)
GET(jfloat, Body_1getAngle, b2Body, GetAngle())
GET(jfloat, Body_1getLinearVelocityX, b2Body, GetLinearVelocity().x)
GET(jfloat, Body_1getLinearVelocityY, b2Body, GetLinearVelocity().y)
GET(jboolean, Body_1isActive, b2Body, IsEnabled())
// The address points into the body, which keeps its centre there.
JNI(jlong, Body_1getWorldCenter)(JNIEnv*, jclass, jlong p, jobject) { return J(&P(b2Body, p)->GetWorldCenter()); }
GET(jint, Body_1customData_1get, b2Body, GetUserData().pointer)
JNI(void, Body_1customData_1set)(JNIEnv*, jclass, jlong p, jobject, jint v) { P(b2Body, p)->GetUserData().pointer = (uintptr_t)(intptr_t)v; }
JNI(void, Body_1setActive)(JNIEnv*, jclass, jlong p, jobject, jboolean v) {
	b2Body* b = P(b2Body, p);
	if (b->GetWorld()->IsLocked()) static_cast<World*>(b->GetWorld())->pendingActive.emplace_back(b, v);
	else b->SetEnabled(v);
}
JNI(jfloat, Body_1getWorldPointX)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { return P(b2Body, p)->GetWorldPoint(b2Vec2(x, y)).x; }
JNI(jfloat, Body_1getWorldPointY)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { return P(b2Body, p)->GetWorldPoint(b2Vec2(x, y)).y; }
JNI(void, Body_1applyLinearImpulse)(JNIEnv*, jclass, jlong p, jobject, jlong i, jobject, jlong at, jobject, jboolean wake) { P(b2Body, p)->ApplyLinearImpulse(*P(b2Vec2, i), *P(b2Vec2, at), wake); }
JNI(void, Body_1applyForceToCenter)(JNIEnv*, jclass, jlong p, jobject, jlong f, jobject, jboolean wake) { P(b2Body, p)->ApplyForceToCenter(*P(b2Vec2, f), wake); }
JNI(void, Body_1setAngularVelocity)(JNIEnv*, jclass, jlong p, jobject, jfloat w) { P(b2Body, p)->SetAngularVelocity(w); }
JNI(void, Body_1setLinearVelocity_1_1SWIG_11)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { P(b2Body, p)->SetLinearVelocity(b2Vec2(x, y)); }
JNI(void, Body_1setTransform_1_1SWIG_11)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y, jfloat angle) { P(b2Body, p)->SetTransform(b2Vec2(x, y), angle); }
JNI(void, Body_1setLinearDamping)(JNIEnv*, jclass, jlong p, jobject, jfloat v) { P(b2Body, p)->SetLinearDamping(v); }
JNI(jlong, Body_1createFixture_1_1SWIG_10)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(P(b2Body, p)->CreateFixture(P(b2FixtureDef, d))); }

NEW(new_1BodyDef, b2BodyDef)
DEL(delete_1BodyDef, b2BodyDef)
JNI(void, BodyDef_1setPosition)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { P(b2BodyDef, p)->position.Set(x, y); }
JNI(void, BodyDef_1type_1set)(JNIEnv*, jclass, jlong p, jobject, jint v) { P(b2BodyDef, p)->type = (b2BodyType)v; }
SET(BodyDef_1angle_1set, b2BodyDef, angle, jfloat)
SET(BodyDef_1angularVelocity_1set, b2BodyDef, angularVelocity, jfloat)
SET(BodyDef_1linearDamping_1set, b2BodyDef, linearDamping, jfloat)
SET(BodyDef_1angularDamping_1set, b2BodyDef, angularDamping, jfloat)

// Fixture
GET(jint, Fixture_1customData_1get, b2Fixture, GetUserData().pointer)
JNI(void, Fixture_1customData_1set)(JNIEnv*, jclass, jlong p, jobject, jint v) { P(b2Fixture, p)->GetUserData().pointer = (uintptr_t)(intptr_t)v; }
GETP(Fixture_1getBody_1_1SWIG_10, b2Fixture, GetBody())

NEW(new_1FixtureDef, b2FixtureDef)
DEL(delete_1FixtureDef, b2FixtureDef)
JNI(void, FixtureDef_1shape_1set)(JNIEnv*, jclass, jlong p, jobject, jlong s, jobject) { P(b2FixtureDef, p)->shape = P(b2Shape, s); }
SET(FixtureDef_1density_1set, b2FixtureDef, density, jfloat)
SET(FixtureDef_1friction_1set, b2FixtureDef, friction, jfloat)
SET(FixtureDef_1restitution_1set, b2FixtureDef, restitution, jfloat)
SET(FixtureDef_1isSensor_1set, b2FixtureDef, isSensor, jboolean)

// Shapes
static std::vector<b2Vec2> points(JNIEnv* env, jfloatArray xs, jfloatArray ys, jint n) {
	std::vector<float> x(n), y(n);
	env->GetFloatArrayRegion(xs, 0, n, x.data());
	env->GetFloatArrayRegion(ys, 0, n, y.data());
	std::vector<b2Vec2> v;
	for (int i = 0; i < n; i++) v.emplace_back(x[i], y[i]);
	return v;
}
DEL(delete_1Shape, b2Shape)
SET(Shape_1radius_1set, b2Shape, m_radius, jfloat)
NEW(new_1PolygonShape, b2PolygonShape)
DEL(delete_1PolygonShape, b2PolygonShape)
UPCAST(PolygonShape_1SWIGUpcast, b2PolygonShape, b2Shape)
JNI(void, PolygonShape_1set)(JNIEnv* env, jclass, jlong p, jobject, jfloatArray xs, jfloatArray ys, jint n) { P(b2PolygonShape, p)->Set(points(env, xs, ys, n).data(), n); }
NEW(new_1CircleShape, b2CircleShape)
DEL(delete_1CircleShape, b2CircleShape)
UPCAST(CircleShape_1SWIGUpcast, b2CircleShape, b2Shape)
JNI(void, CircleShape_1setPosition)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { P(b2CircleShape, p)->m_p.Set(x, y); }
NEW(new_1ChainShape, b2ChainShape)
DEL(delete_1ChainShape, b2ChainShape)
UPCAST(ChainShape_1SWIGUpcast, b2ChainShape, b2Shape)
// LiquidFun's chains collide on both sides, Box2D 2.4's on one: this chain goes out and back
// over the same points, so that each side has edges facing it.
JNI(void, ChainShape_1createChain)(JNIEnv* env, jclass, jlong p, jobject, jfloatArray xs, jfloatArray ys, jint n) {
	std::vector<b2Vec2> v = points(env, xs, ys, n);
	for (int i = n - 2; i >= 0; i--) v.push_back(v[i]);
	P(b2ChainShape, p)->CreateChain(v.data(), (int32)v.size(), v[1], v[1]);
}

// Joint definitions
DEL(delete_1JointDef, b2JointDef)
JNI(void, JointDef_1bodyA_1set)(JNIEnv*, jclass, jlong p, jobject, jlong b, jobject) { P(b2JointDef, p)->bodyA = P(b2Body, b); }
JNI(void, JointDef_1bodyB_1set)(JNIEnv*, jclass, jlong p, jobject, jlong b, jobject) { P(b2JointDef, p)->bodyB = P(b2Body, b); }
SET(JointDef_1collideConnected_1set, b2JointDef, collideConnected, jboolean)

NEW(new_1DistanceJointDef, DistanceJointDef)
DEL(delete_1DistanceJointDef, DistanceJointDef)
UPCAST(DistanceJointDef_1SWIGUpcast, DistanceJointDef, b2JointDef)
SETV(DistanceJointDef_1localAnchorA_1set, DistanceJointDef, localAnchorA)
SETV(DistanceJointDef_1localAnchorB_1set, DistanceJointDef, localAnchorB)
SET(DistanceJointDef_1length_1set, DistanceJointDef, length, jfloat)
SET(DistanceJointDef_1frequencyHz_1set, DistanceJointDef, frequencyHz, jfloat)
SET(DistanceJointDef_1dampingRatio_1set, DistanceJointDef, dampingRatio, jfloat)

NEW(new_1PrismaticJointDef, b2PrismaticJointDef)
DEL(delete_1PrismaticJointDef, b2PrismaticJointDef)
UPCAST(PrismaticJointDef_1SWIGUpcast, b2PrismaticJointDef, b2JointDef)
SETV(PrismaticJointDef_1localAnchorA_1set, b2PrismaticJointDef, localAnchorA)
SETV(PrismaticJointDef_1localAnchorB_1set, b2PrismaticJointDef, localAnchorB)
SETV(PrismaticJointDef_1localAxisA_1set, b2PrismaticJointDef, localAxisA)
SET(PrismaticJointDef_1referenceAngle_1set, b2PrismaticJointDef, referenceAngle, jfloat)
SET(PrismaticJointDef_1enableLimit_1set, b2PrismaticJointDef, enableLimit, jboolean)
SET(PrismaticJointDef_1lowerTranslation_1set, b2PrismaticJointDef, lowerTranslation, jfloat)
SET(PrismaticJointDef_1upperTranslation_1set, b2PrismaticJointDef, upperTranslation, jfloat)
SET(PrismaticJointDef_1enableMotor_1set, b2PrismaticJointDef, enableMotor, jboolean)
SET(PrismaticJointDef_1maxMotorForce_1set, b2PrismaticJointDef, maxMotorForce, jfloat)
SET(PrismaticJointDef_1motorSpeed_1set, b2PrismaticJointDef, motorSpeed, jfloat)

NEW(new_1RevoluteJointDef, b2RevoluteJointDef)
DEL(delete_1RevoluteJointDef, b2RevoluteJointDef)
UPCAST(RevoluteJointDef_1SWIGUpcast, b2RevoluteJointDef, b2JointDef)
SETV(RevoluteJointDef_1localAnchorA_1set, b2RevoluteJointDef, localAnchorA)
SETV(RevoluteJointDef_1localAnchorB_1set, b2RevoluteJointDef, localAnchorB)
SET(RevoluteJointDef_1referenceAngle_1set, b2RevoluteJointDef, referenceAngle, jfloat)
SET(RevoluteJointDef_1enableLimit_1set, b2RevoluteJointDef, enableLimit, jboolean)
SET(RevoluteJointDef_1lowerAngle_1set, b2RevoluteJointDef, lowerAngle, jfloat)
SET(RevoluteJointDef_1upperAngle_1set, b2RevoluteJointDef, upperAngle, jfloat)
SET(RevoluteJointDef_1enableMotor_1set, b2RevoluteJointDef, enableMotor, jboolean)
SET(RevoluteJointDef_1maxMotorTorque_1set, b2RevoluteJointDef, maxMotorTorque, jfloat)
SET(RevoluteJointDef_1motorSpeed_1set, b2RevoluteJointDef, motorSpeed, jfloat)

NEW(new_1RopeJointDef, RopeJointDef)
DEL(delete_1RopeJointDef, RopeJointDef)
UPCAST(RopeJointDef_1SWIGUpcast, RopeJointDef, b2JointDef)
SETV(RopeJointDef_1localAnchorA_1set, RopeJointDef, localAnchorA)
SETV(RopeJointDef_1localAnchorB_1set, RopeJointDef, localAnchorB)
SET(RopeJointDef_1maxLength_1set, RopeJointDef, maxLength, jfloat)

NEW(new_1WeldJointDef, WeldJointDef)
DEL(delete_1WeldJointDef, WeldJointDef)
UPCAST(WeldJointDef_1SWIGUpcast, WeldJointDef, b2JointDef)
SETV(WeldJointDef_1localAnchorA_1set, WeldJointDef, localAnchorA)
SETV(WeldJointDef_1localAnchorB_1set, WeldJointDef, localAnchorB)
SET(WeldJointDef_1referenceAngle_1set, WeldJointDef, referenceAngle, jfloat)
SET(WeldJointDef_1frequencyHz_1set, WeldJointDef, frequencyHz, jfloat)
SET(WeldJointDef_1dampingRatio_1set, WeldJointDef, dampingRatio, jfloat)

// Joints
GETP(Joint_1getBodyA, b2Joint, GetBodyA())
UPCAST(PrismaticJoint_1SWIGUpcast, b2PrismaticJoint, b2Joint)
UPCAST(RevoluteJoint_1SWIGUpcast, b2RevoluteJoint, b2Joint)
GET(jfloat, PrismaticJoint_1getJointTranslation, b2PrismaticJoint, GetJointTranslation())
GET(jfloat, PrismaticJoint_1getLowerLimit, b2PrismaticJoint, GetLowerLimit())
GET(jfloat, PrismaticJoint_1getMotorSpeed, b2PrismaticJoint, GetMotorSpeed())
JNI(void, PrismaticJoint_1setMotorSpeed)(JNIEnv*, jclass, jlong p, jobject, jfloat v) { P(b2PrismaticJoint, p)->SetMotorSpeed(v); }
GET(jfloat, RevoluteJoint_1getMotorSpeed, b2RevoluteJoint, GetMotorSpeed())
JNI(void, RevoluteJoint_1setMotorSpeed)(JNIEnv*, jclass, jlong p, jobject, jfloat v) { P(b2RevoluteJoint, p)->SetMotorSpeed(v); }
UPCAST(RopeJoint_1SWIGUpcast, b2DistanceJoint, b2Joint)
UPCAST(WeldJoint_1SWIGUpcast, b2WeldJoint, b2Joint)

// Particles
NEW(new_1ParticleSystemDef, ParticleSystemDef)
DEL(delete_1ParticleSystemDef, ParticleSystemDef)
SET(ParticleSystemDef_1radius_1set, ParticleSystemDef, radius, jfloat)
SET(ParticleSystemDef_1density_1set, ParticleSystemDef, density, jfloat)
SET(ParticleSystemDef_1maxCount_1set, ParticleSystemDef, maxCount, jint)

NEW(new_1ParticleGroupDef, ParticleGroupDef)
DEL(delete_1ParticleGroupDef, ParticleGroupDef)
SET(ParticleGroupDef_1flags_1set, ParticleGroupDef, flags, jlong)
JNI(void, ParticleGroupDef_1setPosition)(JNIEnv*, jclass, jlong p, jobject, jfloat x, jfloat y) { P(ParticleGroupDef, p)->position.Set(x, y); }
JNI(void, ParticleGroupDef_1shape_1set)(JNIEnv*, jclass, jlong p, jobject, jlong s, jobject) { P(ParticleGroupDef, p)->shape = P(b2Shape, s); }

JNI(jlong, ParticleSystem_1createParticleGroup)(JNIEnv*, jclass, jlong p, jobject, jlong d, jobject) { return J(P(ParticleSystem, p)->createGroup(*P(ParticleGroupDef, d))); }
GET(jint, ParticleSystem_1getParticleCount, ParticleSystem, particles.size())
JNI(void, ParticleSystem_1destroyParticle)(JNIEnv*, jclass, jlong p, jobject, jint i) { P(ParticleSystem, p)->particles[i]->GetUserData().pointer = DOOMED; }
JNI(void, ParticleSystem_1setParticleVelocity)(JNIEnv*, jclass, jlong p, jobject, jint i, jfloat vx, jfloat vy) { P(ParticleSystem, p)->particles[i]->SetLinearVelocity(b2Vec2(vx, vy)); }
JNI(jfloat, ParticleSystem_1getPercentageInRadius)(JNIEnv*, jclass, jlong p, jobject, jfloat r, jfloat x, jfloat y) { return P(ParticleSystem, p)->shareWithin(r, b2Vec2(x, y)); }
// Writes the positions of particles [start, start + count) as x, y floats from the buffer's first byte.
JNI(jint, ParticleSystem_1copyPositionBuffer)(JNIEnv* env, jclass, jlong p, jobject, jint start, jint count, jobject buffer) {
	std::vector<b2Body*>& particles = P(ParticleSystem, p)->particles;
	b2Vec2* out = (b2Vec2*)env->GetDirectBufferAddress(buffer);
	jlong room = env->GetDirectBufferCapacity(buffer) / (jlong)sizeof(b2Vec2);
	jint i = 0;
	for (; i < count && i < room && start + i < (jint)particles.size(); i++) out[i] = particles[start + i]->GetPosition();
	return i;
}
